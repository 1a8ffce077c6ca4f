/*
 * Maps the profile module's twelve layouts to their generated binding classes for the data-binding
 * runtime. The static table turns each layout resource ID into a local index from 1 to 12. The
 * single-view getDataBinder switches on that index, requires the root view's tag to match the
 * expected string, and constructs the matching binding. getLayoutId reverses this, from tag string
 * back to resource ID. The common and base-adapter mappers come from collectDependencies so that
 * layouts outside this module can be resolved too. A new layout needs an entry in the table, a
 * switch case and a getLayoutId branch, all using the same name.
 */
package app.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module_persion.R;

import java.util.ArrayList;
import java.util.List;

import persion.databinding.AccountViewBindingImpl;
import persion.databinding.IntroductionBinding;
import persion.databinding.MeritItemBinding;
import persion.databinding.MeritItemBinding2;
import persion.databinding.PersonBinding;
import persion.databinding.PersonBinding2;
import persion.databinding.PersonSettingBindingImpl;
import persion.databinding.PersonSettingSexBindingImpl;
import persion.databinding.ProfileBinding2;
import persion.databinding.RelationshipStatusBinding;
import persion.databinding.TextItemBinding;
import persion.databinding.TextItemBindingImpl;

public class PersonDataBinderMapper extends DataBinderMapper {
  /**
   * Capacity 12 matches the entries below. Keys are resource IDs and values are the case labels of
   * the switch; a missing key reads as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.activity_account_layout, 1);
    layoutIds.put(R.layout.activity_person_setting, 2);
    layoutIds.put(R.layout.activity_person_setting_sex, 3);
    layoutIds.put(R.layout.activity_profile_layout, 4);
    layoutIds.put(R.layout.fragment_person, 5);
    layoutIds.put(R.layout.item_charming_point_choose_layout, 6);
    layoutIds.put(R.layout.item_charming_point_layout, 7);
    layoutIds.put(R.layout.item_introduction_layout, 8);
    layoutIds.put(R.layout.item_relationship_status_layout, 9);
    layoutIds.put(R.layout.itme_interest_chooes_layout, 10);
    layoutIds.put(R.layout.itme_interest_layout, 11);
    layoutIds.put(R.layout.layout_persion_vp, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below, which cover layouts from the base adapters and the
    // common module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // For example, inflating R.layout.fragment_person gives index 5. The root tag must then equal
    // "layout/fragment_person_0" for a PersonBinding to be returned. A resource from another
    // module gives 0 and ends in return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before the switch is reached, so every case below can assume a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow the layout names: case 4 builds ProfileBinding2, cases 6
      // and 10 build the MeritItemBinding classes, and cases 7 and 11 build TextItemBinding
      // classes. Check this switch when renaming either side.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_account_layout_0".equals(tag)) {
            return new AccountViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_person_setting_0".equals(tag)) {
            return new PersonSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_setting is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_person_setting_sex_0".equals(tag)) {
            return new PersonSettingSexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_setting_sex is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_profile_layout_0".equals(tag)) {
            return new ProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_person_0".equals(tag)) {
            return new PersonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_charming_point_choose_layout_0".equals(tag)) {
            return new MeritItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charming_point_choose_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_charming_point_layout_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charming_point_layout is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_introduction_layout_0".equals(tag)) {
            return new IntroductionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_introduction_layout is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_relationship_status_layout_0".equals(tag)) {
            return new RelationshipStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relationship_status_layout is invalid. Received: " + tag);
        }
        // The tag must match the resource name exactly as spelled, "itme_interest_chooes_layout",
        // or the case throws.
        case  10: {
          if("layout/itme_interest_chooes_layout_0".equals(tag)) {
            return new MeritItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itme_interest_chooes_layout is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/itme_interest_layout_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itme_interest_layout is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/layout_persion_vp_0".equals(tag)) {
            return new PersonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_persion_vp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for a known layout, no multi-root binding exists, so the tag is only checked and null
    // is returned.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_account_layout_0".equals(tag)) {
            return R.layout.activity_account_layout;
        }
        if ("layout/activity_person_setting_0".equals(tag)) {
            return R.layout.activity_person_setting;
        }
        if ("layout/activity_person_setting_sex_0".equals(tag)) {
            return R.layout.activity_person_setting_sex;
        }
        if ("layout/activity_profile_layout_0".equals(tag)) {
            return R.layout.activity_profile_layout;
        }
        if ("layout/fragment_person_0".equals(tag)) {
            return R.layout.fragment_person;
        }
        if ("layout/item_charming_point_choose_layout_0".equals(tag)) {
            return R.layout.item_charming_point_choose_layout;
        }
        if ("layout/item_charming_point_layout_0".equals(tag)) {
            return R.layout.item_charming_point_layout;
        }
        if ("layout/item_introduction_layout_0".equals(tag)) {
            return R.layout.item_introduction_layout;
        }
        if ("layout/item_relationship_status_layout_0".equals(tag)) {
            return R.layout.item_relationship_status_layout;
        }
        if ("layout/itme_interest_chooes_layout_0".equals(tag)) {
            return R.layout.itme_interest_chooes_layout;
        }
        if ("layout/itme_interest_layout_0".equals(tag)) {
            return R.layout.itme_interest_layout;
        }
        if ("layout/layout_persion_vp_0".equals(tag)) {
            return R.layout.layout_persion_vp;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
