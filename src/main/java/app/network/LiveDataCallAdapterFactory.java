package app.network;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.ApiResult;
import com.midazo.threeheros.data.res.ApiState;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 让 ApiService 直接返回 LiveData：成功时给出响应体；失败时 ApiState 类型给出带提示的 ApiState.messageResult，
 * ApiResult 给出 ApiResult.exceptionResult，其它类型给出 null（由 NetworkResource 报“网络不给力”）。
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static final String NETWORK_ERROR = "网络不给力，请检查网络环境";

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }

    /** 把一个 Call 当作 LiveData 取回。 */
    public static <T> LiveData<T> adapt(Call<T> call, Type bodyType) {
        return new LiveDataCallAdapter<T>(bodyType).adapt(call);
    }

    static final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
        final Type bodyType;

        LiveDataCallAdapter(Type bodyType) {
            this.bodyType = bodyType;
        }

        @Override
        public Type responseType() {
            return bodyType;
        }

        @Override
        public LiveData<T> adapt(final Call<T> call) {
            return new LiveData<T>() {
                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<T>() {
                            @Override
                            public void onResponse(Call<T> call, Response<T> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    postValue(response.body());
                                } else {
                                    postValue(failure(new IOException("HTTP " + response.code())));
                                }
                            }

                            @Override
                            public void onFailure(Call<T> call, Throwable t) {
                                postValue(failure(t));
                            }
                        });
                    }
                }
            };
        }

        @SuppressWarnings("unchecked")
        T failure(Throwable t) {
            Class<?> raw = getRawType(bodyType);
            if (ApiState.class.isAssignableFrom(raw)) {
                return (T) ApiState.messageResult(raw, NETWORK_ERROR);
            }
            if (raw == ApiResult.class) {
                return (T) ApiResult.exceptionResult(t);
            }
            return null;
        }
    }
}
