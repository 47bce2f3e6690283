package app.resource;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import mainthread.MainScheduler;

import io.reactivex.rxjava3.core.Single;

import schedulers.IoScheduler;

public abstract class ValidatedNetworkResource<Res, Req extends ApiState> extends NetworkResource<Res, Req> {

	public boolean isValid(Req data) {
		return data.validate();
	}

	@Override
	public void attachSources(final LiveData<Res> dbSource) {
		final LiveData<Req> networkSource = this.loadFromNetwork();

		result.addSource(dbSource, data -> {
			result.o(Resource.loading(data));
		});

		result.addSource(networkSource, state -> {
			result.removeSource(networkSource);
			result.removeSource(dbSource);
			if (isValid(state)) {
				Single.create(emitter -> emitter.onSuccess(mapToResult(state)))
						.scheduleOn(IoScheduler.io())
						.map(data -> {
							saveCallResult(data);
							return data;
						})
						.scheduleOn(MainScheduler.mainThread())
						.subscribe(data -> {
							result.o(Resource.success(data, state.getMsg()));
						});
			} else {
				result.o(Resource.error(state.getMsg(), mapToResult(state)));
			}
		});
	}

}
