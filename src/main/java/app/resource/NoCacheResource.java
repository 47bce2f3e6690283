/*
 * Network-only resource: the database side is a single null, every call fetches, and results are
 * discarded instead of saved.
 */
package app.resource;

import androidx.lifecycle.LiveData;

public abstract class NoCacheResource<Res, Req> extends NetworkResource<Res, Req> {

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
