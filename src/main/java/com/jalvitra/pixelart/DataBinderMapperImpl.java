/*
 * Lets the data-binding runtime turn an inflated data-bound layout into its generated binding
 * object, and translates between the identifiers it uses. getDataBinder first narrows an R.layout
 * id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag and
 * builds the matching binding. getLayoutId runs the other way, from a tag string to the R.layout
 * id, and convertBrIdToString turns a bindable property id into its name. The three tables are
 * filled once in static initializers and only read afterwards, and the two layout tables and the
 * switch must name the same seventeen layouts with the same tags.
 */
package com.jalvitra.pixelart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.databinding.ActivityMainBindingImpl;
import com.jalvitra.pixelart.databinding.CustomTabBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentAchievementsBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentBuilder3dBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentBuilderMenuBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentCategoryBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentColor3BindingImpl;
import com.jalvitra.pixelart.databinding.FragmentColorBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentDailyQuestBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentDailyRewardBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentHomeBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentInstructionBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentMainBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentSettingsBindingImpl;
import com.jalvitra.pixelart.databinding.FragmentShareBindingImpl;
import com.jalvitra.pixelart.databinding.LayoutInstruction2BindingImpl;
import com.jalvitra.pixelart.databinding.LayoutProgressBindingImpl;

import java.util.HashMap;

/**
 * The app's data-binding mapper: picks the generated binding for a data-bound layout from the root
 * view's "layout/<name>_0" tag. A layout it does not know gives null; a known layout whose root
 * carries another tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 must stay
   * free to mean an unknown layout; they also serve as switch labels, so each must be a distinct
   * compile-time constant.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CUSTOMTAB = 2;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 3;

  private static final int LAYOUT_FRAGMENTBUILDER3D = 4;

  private static final int LAYOUT_FRAGMENTBUILDERMENU = 5;

  private static final int LAYOUT_FRAGMENTCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTCOLOR = 7;

  private static final int LAYOUT_FRAGMENTCOLOR3 = 8;

  private static final int LAYOUT_FRAGMENTDAILYQUEST = 9;

  private static final int LAYOUT_FRAGMENTDAILYREWARD = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTSHARE = 15;

  private static final int LAYOUT_LAYOUTINSTRUCTION2 = 16;

  private static final int LAYOUT_LAYOUTPROGRESS = 17;

  /**
   * Translates R.layout ids, which are large and not contiguous, into the dense local ids above so
   * getDataBinder can switch on them; the initial capacity of 17 equals the number of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a data-bound layout means a new constant, a put here, a case in getDataBinder and its
    // tag in InnerLayoutIdLookup; a layout left out here makes getDataBinder return null for it
    // even if the other parts exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_builder3d, LAYOUT_FRAGMENTBUILDER3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_builder_menu, LAYOUT_FRAGMENTBUILDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_color3, LAYOUT_FRAGMENTCOLOR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_daily_quest, LAYOUT_FRAGMENTDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_daily_reward, LAYOUT_FRAGMENTDAILYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.layout_instruction_2, LAYOUT_LAYOUTINSTRUCTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvitra.pixelart.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
  }

  /**
   * Resolves one root view. For example, R.layout.fragment_home maps to local id 11, the root's
   * tag must then equal "layout/fragment_home_0", and a FragmentHomeBindingImpl is built over that
   * view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 (the lookup's default) means the layout is not a data-bound layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id is positive, so this test separates known layouts from the 0 a miss returns;
    // only known layouts have their tag read at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error rather than a null result, so a root without
      // its tag fails loudly instead of being treated like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal through String.equals, which is also false for
      // a tag of any other type, and otherwise throws IllegalArgumentException naming the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached, for example, when a view tagged "layout/fragment_home_0" is passed with
          // R.layout.activity_main: the id picks this case, but the tag belongs to another layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new FragmentAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDER3D: {
          if ("layout/fragment_builder3d_0".equals(tag)) {
            return new FragmentBuilder3dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_builder3d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDERMENU: {
          if ("layout/fragment_builder_menu_0".equals(tag)) {
            return new FragmentBuilderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_builder_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOR: {
          if ("layout/fragment_color_0".equals(tag)) {
            return new FragmentColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLOR3: {
          if ("layout/fragment_color3_0".equals(tag)) {
            return new FragmentColor3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYQUEST: {
          if ("layout/fragment_daily_quest_0".equals(tag)) {
            return new FragmentDailyQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYREWARD: {
          if ("layout/fragment_daily_reward_0".equals(tag)) {
            return new FragmentDailyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTRUCTION2: {
          if ("layout/layout_instruction_2_0".equals(tag)) {
            return new LayoutInstruction2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_instruction_2 is invalid. Received: " + tag);
        }
        // The highest local id, 17, matching the count given to both lookup tables.
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout inflated into several root views: a null or empty array returns null
   * before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] stands for the whole layout; the other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the app's data-bound layouts has a <merge> root, so there is no case here.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, since the switch has no cases, for every known layout whose
    // first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/custom_tab_0" gives R.layout.custom_tab,
   * while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing the null of a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup, for example 2 to "title"; an id
   * not in the table returns null, SparseArray.get's default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that, by Java's class-initialization rules, its table is built only
   * when convertBrIdToString first touches sKeys; it holds four ids, 0 to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "progress");
      sKeys.put(2, "title");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Also a lazily initialized holder, keyed by the full tag string; each tag must match the
   * literal its layout's case in getDataBinder compares against, or the two directions would
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_main_0", com.jalvitra.pixelart.R.layout.activity_main);
      sKeys.put("layout/custom_tab_0", com.jalvitra.pixelart.R.layout.custom_tab);
      sKeys.put("layout/fragment_achievements_0", com.jalvitra.pixelart.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_builder3d_0", com.jalvitra.pixelart.R.layout.fragment_builder3d);
      sKeys.put("layout/fragment_builder_menu_0", com.jalvitra.pixelart.R.layout.fragment_builder_menu);
      sKeys.put("layout/fragment_category_0", com.jalvitra.pixelart.R.layout.fragment_category);
      sKeys.put("layout/fragment_color_0", com.jalvitra.pixelart.R.layout.fragment_color);
      sKeys.put("layout/fragment_color3_0", com.jalvitra.pixelart.R.layout.fragment_color3);
      sKeys.put("layout/fragment_daily_quest_0", com.jalvitra.pixelart.R.layout.fragment_daily_quest);
      sKeys.put("layout/fragment_daily_reward_0", com.jalvitra.pixelart.R.layout.fragment_daily_reward);
      sKeys.put("layout/fragment_home_0", com.jalvitra.pixelart.R.layout.fragment_home);
      sKeys.put("layout/fragment_instruction_0", com.jalvitra.pixelart.R.layout.fragment_instruction);
      sKeys.put("layout/fragment_main_0", com.jalvitra.pixelart.R.layout.fragment_main);
      sKeys.put("layout/fragment_settings_0", com.jalvitra.pixelart.R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_0", com.jalvitra.pixelart.R.layout.fragment_share);
      sKeys.put("layout/layout_instruction_2_0", com.jalvitra.pixelart.R.layout.layout_instruction_2);
      // Seventeen entries, one per local id, matching the initial capacity given above.
      sKeys.put("layout/layout_progress_0", com.jalvitra.pixelart.R.layout.layout_progress);
    }
  }
}
