package app.injection;

import com.midazo.threeheros.SgApplication;
import com.midazo.threeheros.db.SgDb;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * 应用级（Singleton）组件：Hilt 运行时通过下列入口取得 ActivityRetained 组件的构建器和 Fragment getContext 开关。
 */
public abstract class SingletonComponentBase implements dagger.hilt.components.SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract SgDb getSgDb();

    public abstract Set<Boolean> getEmptySet();

    public abstract ActivityRetainedComponentBuilder getActivityRetainedBuilder();

    public abstract void injectApplication(SgApplication application);

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return getActivityRetainedBuilder();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getEmptySet();
    }
}
