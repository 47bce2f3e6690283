package app.imagepipeline;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;

import okhttp3.OkHttpClient;

import pipelineconfig.PipelineConfig;

public class PipelineBuilderFactory {
    public static PipelineConfig.Builder createBuilder(Context context, OkHttpClient okHttpClient) {
        return PipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }

}
