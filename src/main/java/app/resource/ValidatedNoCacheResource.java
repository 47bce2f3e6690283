/*
 * Validated network-only resource: the database side is a single null, every call fetches, and
 * nothing is saved, so results depend only on the reply.
 */
package app.resource;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.ApiState;

public abstract class ValidatedNoCacheResource<Res, Req extends ApiState> extends ValidatedNetworkResource<Res, Req> {

	@Override
	public final void saveCallResult(Res item) {
	}

	@Override
	public final boolean shouldFetch(Res data) {
		return true;
	}

	@Override
	public final LiveData<Res> loadFromDb() {
		return EmptyLiveData.empty();
	}

}
