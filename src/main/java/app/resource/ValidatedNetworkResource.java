/*
 * Variant of NetworkResource whose network reply is an ApiState checked with validate(): invalid
 * replies become ERROR with the reply's message, and valid ones take the map, save and SUCCESS
 * path while keeping that message. Database handling and the first LOADING phase are inherited;
 * only attachSources is replaced.
 */
package app.resource;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class ValidatedNetworkResource<Res, Req extends ApiState> extends NetworkResource<Res, Req> {

	public boolean isValid(Req data) {
		// Overridable check; the reply must be non-null, since validate() is called on it
		// directly.
		return data.validate();
	}

	@Override
	public void attachSources(final LiveData<Res> dbSource) {
		final LiveData<Req> networkSource = this.loadFromNetwork();

		result.addSource(dbSource, data -> {
			result.setValue(Resource.loading(data));
		});

		result.addSource(networkSource, state -> {
			result.removeSource(networkSource);
			result.removeSource(dbSource);
			if (isValid(state)) {
				Single.<Res>create(emitter -> emitter.onSuccess(mapToResult(state)))
						.subscribeOn(Schedulers.io())
						.map(data -> {
							saveCallResult(data);
							return data;
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(data -> {
							// The reply's message travels with SUCCESS, unlike the base class,
							// which passes null.
							result.setValue(Resource.success(data, state.getMsg()));
						});
			} else {
				// mapToResult runs synchronously on the main thread here and nothing is saved, so
				// the error still carries mapped data.
				result.setValue(Resource.error(state.getMsg(), mapToResult(state)));
			}
		});
	}

}
