/*
 * Paged list of a game's discussion entries backed by HomeGameDiscussDealViewModel, which reports
 * results back through the DiscussCallback methods. createViewBinding obtains the view model,
 * readGameArgs stores the game id and name in it, initViews builds the adapter, divider and
 * load-more listener and registers the callback, and observeData requests the first page. Loads of
 * type 1 replace the list and loads of type 2 append to it. The loading flag keeps one append in
 * flight and is cleared when a list result or error arrives.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameDiscussAdapter;
import androidx.core.content.ContextCompat;
import retrofit2.Response;
import app.ui.binding.ListBinding;
import app.util.ToastUtils;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicLikeData;
import com.midazo.threeheros.ui.main.activity.DynamicDetailActivity;
import com.midazo.threeheros.ui.main.activity.SendDynamicActivity;
import com.midazo.threeheros.viewmodel.HomeGameDiscussDealViewModel;
import com.midazo.threeheros.viewmodel.HomeGameDiscussViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeGameDiscussFragment extends BaseListFragment<ListBinding> implements HomeGameDiscussViewModel.DiscussCallback {
    public HomeGameDiscussDealViewModel dealViewModel;
    public GameDiscussAdapter adapter;
    /**
     * True while a scroll-triggered type 2 load is in flight, which blocks further load-more
     * requests.
     */
    public boolean loading = false;

    @Override
    public void observeData() {
        dealViewModel.loadDeals(1);
    }

    @Override
    public void readGameArgs(Bundle args) {
        dealViewModel.setGameId(args.getString("gameId"));
        // The game name is stored as the target id, which openSendDynamic later sends back as the
        // gameName extra.
        dealViewModel.setTargetId(args.getString("gameName"));
    }

    @Override
    public void initViews() {
        final String gameId = dealViewModel.getGameId();
        adapter = new GameDiscussAdapter(new ArrayList<>(), false, this, gameId);
        binding.listView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.diverder_line));
        binding.listView.addItemDecoration(itemDecoration);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a LinearLayoutManager.
                int currentLastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // This fires when the last item is visible, for example index 19 of 20 items; an
                // empty list also matches, because both sides are then -1.
                if (currentLastItemPosition == adapter.getItems().size() - 1) {
                    if (!loading) {
                        loading = true;
                        dealViewModel.loadDeals(2);
                    }
                }
            }
        });
        final HomeGameFragment parent = (HomeGameFragment) getParentFragment();
        // Results of every load and like call come back to this fragment through this callback.
        dealViewModel.setCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==1&&resultCode ==10){//发表动态页面
            // The list reloads only when the send screen reports success, and data must be
            // non-null in this branch.
            boolean isSucceed = data.getBooleanExtra("isSucceed",false);
            if (isSucceed) {
                dealViewModel.setPage(1);
                dealViewModel.loadDeals(1);
            }
        } else if (requestCode == 2 && resultCode == 100) {
            // Request 2 comes from openDynamicDetail; result 100 triggers a full reload from page
            // 1.
            dealViewModel.setPage(1);
            dealViewModel.loadDeals(1);
        }
    }

    @Override
    public ListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // dealViewModel is assigned only here, so every other method that reads it depends on this
        // having run first.
        dealViewModel = getViewModel(HomeGameDiscussDealViewModel.class);
        return ListBinding.inflate(inflater);
    }

    public void openSendDynamic() {
        Intent intent = new Intent(getActivity(), SendDynamicActivity.class);
        intent.putExtra("gid", dealViewModel.getGameId());
        intent.putExtra("inputType", 3);
        intent.putExtra("tid", "");
        intent.putExtra("iscaogao", "0");
        intent.putExtra("caogaotype","");
        intent.putExtra("gameName", dealViewModel.getTargetId());
        startActivityForResult(intent, 1);
    }

    public void openDynamicDetail(final String id, final String gid, final String tzLx) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("gid", gid);
        intent.putExtra("tzLx", tzLx);
        startActivityForResult(intent, 2);
    }

    public void refreshList() {
        // Resetting the page counter before a type 1 load makes the refresh replace the list with
        // the first page.
        dealViewModel.setPage(1);
        dealViewModel.loadDeals(1);
    }

    public void likeDynamic(final String id, final int position) {
        dealViewModel.likeDeal(id, position);
    }

    @Override
    public void onError(final String tag, final Throwable t) {
        // Only the list tag clears loading; errors under any other tag are ignored.
        switch (tag) {
            case "dynamicDealList":
                loading = false;
                break;
        }
    }

    @Override
    public void onSuccess(final int type, final Response rsp, final String tag) {
        switch (tag) {
            case "dynamicDealList":
                loading = false;
                if (rsp != null) {
                    // The body is used as a raw list; type 1 replaces the adapter contents and any
                    // other type appends to them.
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
                    // Codes 1000 and 1003 both reload the first page and show the message; any
                    // other code only shows the message.
                    switch (likeData.getCode()) {
                        case 1000:
                            dealViewModel.setPage(1);
                            dealViewModel.loadDeals(1);
                            ToastUtils.show(likeData.getMsg());
                            break;
                        case 1003:
                            dealViewModel.setPage(1);
                            dealViewModel.loadDeals(1);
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
