/*
 * Starts an image pipeline configuration builder for the given context whose network fetches go
 * through the supplied OkHttp client; callers add further settings and build it.
 */
package app.imagepipeline;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;

import okhttp3.OkHttpClient;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class PipelineBuilderFactory {
    public static ImagePipelineConfig.Builder createBuilder(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }

}
