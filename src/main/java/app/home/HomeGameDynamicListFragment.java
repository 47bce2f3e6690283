/*
 * Paged list of a game's dynamic posts, injected through HiltCollectFragmentBase and driven by
 * HomeGameDiscussViewModel, which returns results through the DiscussCallback methods.
 * createViewBinding fetches the view model, readGameArgs sets the game id and resets it with the
 * game name, initViews installs the adapter, load-more listener and callback, and observeData
 * requests the first page. Type 1 results replace the list and type 2 results append to it. The
 * loading flag keeps one append in flight until a list result or error clears it.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DynamicAdapter;
import retrofit2.Response;
import app.ui.binding.RecyclerBinding;
import app.util.ToastUtils;

import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;
import com.midazo.threeheros.viewmodel.HomeGameCommonViewModel;
import com.midazo.threeheros.viewmodel.HomeGameDiscussViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeGameDynamicListFragment extends HiltCollectFragmentBase<RecyclerBinding> implements HomeGameDiscussViewModel.DiscussCallback {

    public HomeGameDiscussViewModel discussViewModel;
    public HomeGameCommonViewModel commonViewModel;
    public DynamicAdapter adapter;
    /**
     * Set by the scroll listener and cleared only by a "dynamicList" success or error.
     */
    public boolean loading = false;

    @Override
    public void observeData() {
        discussViewModel.loadDiscussions(1);
    }

    @Override
    public void readGameArgs(Bundle args) {
        discussViewModel.setGameId(args.getString("gameId"));
        discussViewModel.reset(args.getString("gameName"));
    }

    @Override
    public void initViews() {
        final String gameId = discussViewModel.getGameId();
        adapter = new DynamicAdapter(new ArrayList<>(), false, this, gameId);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This requires a LinearLayoutManager. The check fires when the last adapter item
                // is visible, for example index 9 of 10 items, and also on an empty list, where
                // both values are -1.
                int currentLastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (currentLastItemPosition == adapter.getItems().size() - 1) {
                    if (!loading) {
                        loading = true;
                        discussViewModel.loadDiscussions(2);
                    }
                }
            }
        });
        final HomeGameFragment parent = (HomeGameFragment) getParentFragment();
        // From here on, load and like results are delivered to onSuccess and onError.
        discussViewModel.setCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==1&&resultCode ==10){//发表动态页面
            // Request 1 with result 10 reloads page 1 only if the returned intent reports
            // isSucceed, so data must be non-null here.
            boolean isSucceed = data.getBooleanExtra("isSucceed",false);
            if (isSucceed) {
                discussViewModel.setPage(1);
                discussViewModel.loadDiscussions(1);
            }
        } else if (requestCode == 2 && resultCode == 100) {
            // Result 100 from the detail screen opened with request 2 reloads the list from page
            // 1.
            discussViewModel.setPage(1);
            discussViewModel.loadDiscussions(1);
        }
    }

    @Override
    public RecyclerBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // discussViewModel is assigned only here, so readGameArgs, initViews and observeData all
        // depend on this running first.
        discussViewModel = getViewModel(HomeGameDiscussViewModel.class);
        return RecyclerBinding.inflate(inflater);
    }

    public void openDynamicDetail(final String id, final String gid, final String tzLx) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("gid", gid);
        intent.putExtra("tzLx", tzLx);
        startActivityForResult(intent, 2);
    }

    public void refreshList() {
        // Resetting the page counter and making a type 1 load replaces the list with fresh
        // first-page data.
        discussViewModel.setPage(1);
        discussViewModel.loadDiscussions(1);
    }

    public void likeDynamic(final String id, final int position) {
        discussViewModel.likeDiscuss(id, position);
    }

    @Override
    public void onError(final String tag, final Throwable t) {
        // List failures also clear loading so that scrolling can retry; like failures are only
        // logged.
        switch (tag) {
            case "dynamicList":
                Log.e("msg", "失败 " + t.getMessage());
                loading = false;
                break;
            case "dynamicListLike":
                Log.e("msg", "点赞失败 " + t.getMessage());
                break;
        }
    }

    @Override
    public void onSuccess(final int type, final Response rsp, final String tag) {
        switch (tag) {
            case "dynamicList":
                loading = false;
                if (rsp != null) {
                    // Type 1 replaces the adapter contents and any other type appends the raw list
                    // body.
                    List data = (List) rsp.body();
                    if (type == 1) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                }
                break;
            case "dynamicListLike":
                if (rsp != null) {
                    DynamicLikeData likeData = (DynamicLikeData) rsp.body();
                    // Codes 1000 and 1003 both reload page 1 and show the response message; other
                    // codes only show it.
                    switch (likeData.getCode()) {
                        case 1000:
                            discussViewModel.setPage(1);
                            discussViewModel.loadDiscussions(1);
                            ToastUtils.show(likeData.getMsg());
                            break;
                        case 1003:
                            discussViewModel.setPage(1);
                            discussViewModel.loadDiscussions(1);
                            ToastUtils.show(likeData.getMsg());
                            break;
                        default:
                            ToastUtils.show(likeData.getMsg());
                            break;
                    }
                }
                break;
        }
    }
}
