/*
 * Defines the app's dependency-injection component tree with Dagger and Hilt. SingletonC is the
 * only @Component, and each other nested class is a @Subcomponent that is made a child by its
 * parent's modules list. SingletonC installs the builder modules for ActivityRetainedC and
 * ServiceC. ActivityRetainedC installs those for ActivityC and ViewModelC, ActivityC those for
 * FragmentC and ViewC, and FragmentC the one for ViewWithFragmentC. Each builder module binds a
 * nested Builder to a Hilt builder interface, which the parent's entry-point interfaces expose so
 * children can be created from it.
 */
package com.jalvitra.pixelart;

import com.jalvitra.pixelart.di.RepositoryInjection;
import com.jalvitra.pixelart.ui.color.color.ColorFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.color.ColorViewModel_HiltModules;
import com.jalvitra.pixelart.ui.color.color3.ColorFragment3_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.color3.ColorViewModel3_HiltModules;
import com.jalvitra.pixelart.ui.color.color3.LibGdxActivity_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel_HiltModules;
import com.jalvitra.pixelart.ui.color.color3.builder.BuilderFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.color3.builder.BuilderMenuFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.share.ShareFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.color.share.ShareViewModel_HiltModules;
import com.jalvitra.pixelart.ui.favorite.FavoriteFragmentViewModel_HiltModules;
import com.jalvitra.pixelart.ui.favorite.FavoriteFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.home.HomeFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.home.HomeViewModel_HiltModules;
import com.jalvitra.pixelart.ui.home.category.CategoryFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.home.category.CategoryViewModel_HiltModules;
import com.jalvitra.pixelart.ui.home.dailyreward.RewardFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel_HiltModules;
import com.jalvitra.pixelart.ui.instruction.InstructionFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.instruction.InstructionViewModel_HiltModules;
import com.jalvitra.pixelart.ui.main.MainFragmentViewModel_HiltModules;
import com.jalvitra.pixelart.ui.main.MainFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel_HiltModules;
import com.jalvitra.pixelart.ui.settings.SettingsFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.settings.achievements.AchievementsFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.settings.achievements.AchievementsViewModel_HiltModules;
import com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestFragment_GeneratedInjector;
import com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and modules; it holds no fields or state.
 */
public final class App_HiltComponents {
    /**
     * Private, so the holder itself is never instantiated; only its nested types are used.
     */
    private App_HiltComponents() {
    }

    /**
     * Leaf of the tree, a child of FragmentC. It lists no modules, so its only bindings are those
     * of its fragment, activity and higher ancestors.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Reached as a ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule and
         * FragmentC's ViewWithFragmentComponentBuilderEntryPoint, so callers never name this type.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * One instance per injected fragment. The fourteen fragment injector interfaces it implements
     * tie those fragment types to this component, so a new injected fragment needs its injector
     * added here. Its one module makes ViewWithFragmentC its only child.
     */
    @Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    public static abstract class FragmentC implements ColorFragment_GeneratedInjector, ColorFragment3_GeneratedInjector, BuilderFragment_GeneratedInjector, BuilderMenuFragment_GeneratedInjector, ShareFragment_GeneratedInjector, FavoriteFragment_GeneratedInjector, HomeFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, RewardFragment_GeneratedInjector, InstructionFragment_GeneratedInjector, MainFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, AchievementsFragment_GeneratedInjector, DailyQuestFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Bound by FragmentCBuilderModule, which only ActivityC installs, so a fragment component
         * can only be built from inside an activity component.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityC for views that have no fragment. Like ViewWithFragmentC, it adds no
     * modules of its own.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Exposed as a ViewComponentBuilder through ViewCBuilderModule and ActivityC's
         * ViewComponentManager.ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Holds the BindsModule of thirteen view models. Each one pairs with the same view model's
     * KeyModule in ActivityRetainedC, so keep both lists in step when adding or removing a view
     * model.
     */
    @Subcomponent(
            modules = {AchievementsViewModel_HiltModules.BindsModule.class, Builder3dViewModel_HiltModules.BindsModule.class, CategoryViewModel_HiltModules.BindsModule.class, ColorViewModel3_HiltModules.BindsModule.class, ColorViewModel_HiltModules.BindsModule.class, DailyQuestViewModel_HiltModules.BindsModule.class, FavoriteFragmentViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeViewModel_HiltModules.BindsModule.class, InstructionViewModel_HiltModules.BindsModule.class, MainFragmentViewModel_HiltModules.BindsModule.class, RewardViewModel_HiltModules.BindsModule.class, SettingsFragmentViewModel_HiltModules.BindsModule.class, ShareViewModel_HiltModules.BindsModule.class}
    )
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Bound by ViewModelCBuilderModule, which ActivityRetainedC installs. This makes
        // ViewModelC a sibling of ActivityC, not its child, so it cannot see activity-level
        // bindings.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * One per activity. The two activity injectors cover MainActivity and LibGdxActivity, and its
     * builder modules make FragmentC and ViewC its children.
     */
    @Subcomponent(
            modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class}
    )
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, LibGdxActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Obtained from ActivityRetainedC as an ActivityComponentBuilder via
        // ActivityComponentManager.ActivityComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(
            modules = {AchievementsViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, Builder3dViewModel_HiltModules.KeyModule.class, CategoryViewModel_HiltModules.KeyModule.class, ColorViewModel3_HiltModules.KeyModule.class, ColorViewModel_HiltModules.KeyModule.class, DailyQuestViewModel_HiltModules.KeyModule.class, FavoriteFragmentViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HomeViewModel_HiltModules.KeyModule.class, InstructionViewModel_HiltModules.KeyModule.class, MainFragmentViewModel_HiltModules.KeyModule.class, RewardViewModel_HiltModules.KeyModule.class, SettingsFragmentViewModel_HiltModules.KeyModule.class, ShareViewModel_HiltModules.KeyModule.class}
    )
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Requested as an ActivityRetainedComponentBuilder from SingletonC through the
        // ActivityRetainedComponentBuilderEntryPoint wrapper it implements.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of SingletonC for services. With no modules of its own, services see only
     * singleton-level bindings.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Exposed as a ServiceComponentBuilder through ServiceCBuilderModule and SingletonC's
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(
            modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, RepositoryInjection.class}
    )
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * The subcomponents attribute registers ViewWithFragmentC as a child of whichever component
     * installs this module; here that is FragmentC.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ViewWithFragmentC.class}
    )
    interface ViewWithFragmentCBuilderModule {
        // @Binds aliases the nested Builder to the Hilt interface without creating a new object.
        // The other builder modules below follow the same pattern.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed only by ActivityC, which makes FragmentC its child.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.FragmentC.class}
    )
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed only by ActivityC, which makes ViewC its child.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ViewC.class}
    )
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, not ActivityC.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ViewModelC.class}
    )
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed only by ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ActivityC.class}
    )
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed by SingletonC, which makes ActivityRetainedC its direct child.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ActivityRetainedC.class}
    )
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by SingletonC, which makes ServiceC its direct child.
     */
    @dagger.Module(
            subcomponents = {App_HiltComponents.ServiceC.class}
    )
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
