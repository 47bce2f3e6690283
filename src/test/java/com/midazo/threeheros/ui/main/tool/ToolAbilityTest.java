package com.midazo.threeheros.ui.main.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.ToolsInfo;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.db.SgDb;
import com.midazo.threeheros.ui.main.tool.ability.ToolAbilityActivity;
import com.midazo.threeheros.ui.main.tool.notification.OfflineNotifyToolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.module.ApiModule_ProvideApiServiceFactory;
import app.module.AppModule;
import app.module.DatabaseModule_ProvideSgDbFactory;
import app.module.JsonModule_ProvideJsonFactory;
import app.module.OkHttpModule_ProvideOkHttpClientFactory;
import app.resource.ResourceRepository;
import app.tool.AbilityFragment;
import app.tool.OnlyListFragment;
import app.util.ContextUtils;
import app.util.ToastUtils;
import server.StandInServer;

/** A game's tool pages (ToolAbilityActivity) for the stand-in's tool list; a tool opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolAbilityTest {

    private StandInServer server;
    private SgDb db;
    private ResourceRepository repository;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        ToastUtils.init(app);
        server = StandInServer.start();
        AppModule module = new AppModule();
        Gson gson = JsonModule_ProvideJsonFactory.provideJson(module);
        db = DatabaseModule_ProvideSgDbFactory.provideSgDb(module, app);
        repository = new ResourceRepository(ApiModule_ProvideApiServiceFactory.provideApiService(module, gson,
                OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(module)), db, gson);
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    @Test
    public void aGameWithACarouselOrFeaturesOpensItsAbilityPageAndTheOthersTheirToolList() throws Exception {
        List<ToolsInfo> games = await(repository.fetchTools()).getData();
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();

        ToolAbilityActivity.Companion.startAbility(tab, games.get(0).name, games.get(0));
        Intent intent = shadowOf(tab).getNextStartedActivity();
        ToolAbilityActivity ability = Robolectric.buildActivity(ToolAbilityActivity.class, intent).setup().get();
        assertEquals("三国群英传", ((TextView) ability.findViewById(R.id.photo_title)).getText().toString());
        AbilityFragment page = (AbilityFragment) ability.getSupportFragmentManager().findFragmentByTag("toolAbilityFragment");
        assertEquals(View.VISIBLE, page.binding.homeBanner.getVisibility());
        assertEquals(1, page.binding.homeColumnOneRecyclerview.getAdapter().getItemCount());
        assertEquals(2, page.binding.homeColumnRecyclerview.getAdapter().getItemCount());

        ToolAbilityActivity.Companion.startOnlyList(tab, games.get(1).name, games.get(1));
        ability = Robolectric.buildActivity(ToolAbilityActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        assertNull(ability.getSupportFragmentManager().findFragmentByTag("toolAbilityFragment"));
        OnlyListFragment tools = (OnlyListFragment) ability.getSupportFragmentManager().findFragmentByTag("ToolOnlyListFragment");
        RecyclerView toolList = tools.binding.recyclerviewNormal;
        layout(toolList);
        assertEquals("离线通知", ((TextView) toolList.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        toolList.getChildAt(1).performClick();
        assertEquals(OfflineNotifyToolActivity.class.getName(), shadowOf(ability).getNextStartedActivity().getComponent().getClassName());
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        Resource<?>[] last = new Resource<?>[1];
        live.observeForever(r -> last[0] = r);
        waitUntil(() -> last[0] != null && last[0].getStatus() != Resource.Status.LOADING);
        @SuppressWarnings("unchecked") Resource<T> result = (Resource<T>) last[0];
        return result;
    }
}
