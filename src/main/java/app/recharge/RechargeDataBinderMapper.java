/*
 * Turns this module's layout resource ids into generated binding objects. A static table maps each
 * R.layout id to a small local constant. getDataBinder switches on that constant, checks the root
 * view's tag against the one string expected for that layout, and constructs the matching binding
 * class. Layouts absent from the table yield null, and collectDependencies names two further
 * mappers for layouts outside this module. The remaining overrides return null or 0 and construct
 * nothing.
 */
package app.recharge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.live.module_recharge.R;

import app.common.AppDataBinderMapper;
import recharge.binding.CommodityItemBindingImpl;
import recharge.binding.DiamondItemBinding2;
import recharge.binding.DiamondsBindingImpl;
import recharge.binding.DiamondsDialogBinding;
import recharge.binding.DiamondsItemBinding;
import recharge.binding.DialogVipBinding;
import recharge.binding.GiftDiamondsBinding;
import recharge.binding.PayMethodItemBindingImpl;
import recharge.binding.PaySelectBinding;
import recharge.binding.PaySelectItemBindingImpl;
import recharge.binding.CountrysItemBinding;
import recharge.binding.SubCountrysItemBinding;
import recharge.binding.VipCommodityBinding;
import recharge.binding.VipItemBinding;
import recharge.binding.VipPaySelectBinding;
import recharge.binding.VipRechargeBindingImpl;
import recharge.binding.VirtualEndBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class RechargeDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours"; no layout may be assigned 0 here.
   */
  final static int LAYOUT_ACTIVITYDIAMONDS = 1;

  final static int LAYOUT_ACTIVITYVIPRECHARGE = 2;

  final static int LAYOUT_ACTIVITYVIRTUALCALLEND = 3;

  final static int LAYOUT_DIALOGDIAMONDSITEM = 4;

  final static int LAYOUT_DIALOGFRAGMENTDIAMONDS = 5;

  final static int LAYOUT_DIALOGFRAGMENTPAYSELECT = 6;

  final static int LAYOUT_DIALOGFRAGMENTVIPPAY = 7;

  final static int LAYOUT_DIALOGFRAGMENTVIPPAYSELECT = 8;

  final static int LAYOUT_DIALOGLISTITEMCOUNTRY = 9;

  final static int LAYOUT_DIALOGLISTITEMSUBCOUNTRY = 10;

  final static int LAYOUT_DIALOGVIPITEM = 11;

  final static int LAYOUT_FRAGMENTGIFTDIAMONDS = 12;

  final static int LAYOUT_ITEMDIAMONDSVPRECYCLERVIEW = 13;

  final static int LAYOUT_ITEMGIFTDIAMONDSRECHARGE = 14;

  final static int LAYOUT_ITEMPAYSELECT = 15;

  final static int LAYOUT_ITEMVIPPAYSELECT = 16;

  final static int LAYOUT_ITEMVIPRECYCLERVIEW = 17;

  /**
   * Keyed by R.layout id and valued by one of the seventeen constants above; it is filled once,
   * when the class loads.
   */
  public static final SparseIntArray sparseIntArray;

  static {
    // The initial capacity of 17 equals the number of put calls below. Adding a layout needs a new
    // constant, a new put and a new case in getDataBinder; otherwise the layout falls through to
    // null.
    sparseIntArray = new SparseIntArray(17);
    sparseIntArray.put(R.layout.activity_diamonds, LAYOUT_ACTIVITYDIAMONDS);
    sparseIntArray.put(R.layout.activity_vip_recharge, LAYOUT_ACTIVITYVIPRECHARGE);
    sparseIntArray.put(R.layout.activity_virtual_call_end, LAYOUT_ACTIVITYVIRTUALCALLEND);
    sparseIntArray.put(R.layout.dialog_diamonds_item, LAYOUT_DIALOGDIAMONDSITEM);
    sparseIntArray.put(R.layout.dialog_fragment_diamonds, LAYOUT_DIALOGFRAGMENTDIAMONDS);
    sparseIntArray.put(R.layout.dialog_fragment_pay_select, LAYOUT_DIALOGFRAGMENTPAYSELECT);
    sparseIntArray.put(R.layout.dialog_fragment_vip_pay, LAYOUT_DIALOGFRAGMENTVIPPAY);
    sparseIntArray.put(R.layout.dialog_fragment_vip_pay_select, LAYOUT_DIALOGFRAGMENTVIPPAYSELECT);
    sparseIntArray.put(R.layout.dialog_list_item_country, LAYOUT_DIALOGLISTITEMCOUNTRY);
    sparseIntArray.put(R.layout.dialog_list_item_sub_country, LAYOUT_DIALOGLISTITEMSUBCOUNTRY);
    sparseIntArray.put(R.layout.dialog_vip_item, LAYOUT_DIALOGVIPITEM);
    sparseIntArray.put(R.layout.fragment_gift_diamonds, LAYOUT_FRAGMENTGIFTDIAMONDS);
    sparseIntArray.put(R.layout.item_diamonds_vp_recyclerview, LAYOUT_ITEMDIAMONDSVPRECYCLERVIEW);
    sparseIntArray.put(R.layout.item_gift_diamonds_recharge, LAYOUT_ITEMGIFTDIAMONDSRECHARGE);
    sparseIntArray.put(R.layout.item_pay_select, LAYOUT_ITEMPAYSELECT);
    sparseIntArray.put(R.layout.item_vip_pay_select, LAYOUT_ITEMVIPPAYSELECT);
    sparseIntArray.put(R.layout.item_vip_recyclerview, LAYOUT_ITEMVIPRECYCLERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the library's base-adapters mapper and the
    // app-level AppDataBinderMapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Example: R.layout.item_pay_select maps to 15, so a root view tagged "layout/item_pay_select_0"
   * yields PaySelectItemBindingImpl. Any other non-null tag throws IllegalArgumentException, and a
   * null tag throws RuntimeException before the switch is reached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseIntArray.get(layoutId);
    // A result of 0 means the id was never put in the table, so the tag check is skipped and null
    // is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout before its expected string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Calling equals on the literal lets a tag of any
      // object type be compared without a cast.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIAMONDS: {
          if ("layout/activity_diamonds_0".equals(tag)) {
            return new DiamondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECHARGE: {
          if ("layout/activity_vip_recharge_0".equals(tag)) {
            return new VipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALCALLEND: {
          if ("layout/activity_virtual_call_end_0".equals(tag)) {
            return new VirtualEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_call_end is invalid. Received: " + tag);
        }
        // dialog_diamonds_item is the layout DiamondsAdapter returns, and it is built here as
        // DiamondItemBinding2.
        case  LAYOUT_DIALOGDIAMONDSITEM: {
          if ("layout/dialog_diamonds_item_0".equals(tag)) {
            return new DiamondItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamonds_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDIAMONDS: {
          if ("layout/dialog_fragment_diamonds_0".equals(tag)) {
            return new DiamondsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPAYSELECT: {
          if ("layout/dialog_fragment_pay_select_0".equals(tag)) {
            return new PaySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTVIPPAY: {
          if ("layout/dialog_fragment_vip_pay_0".equals(tag)) {
            return new DialogVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTVIPPAYSELECT: {
          if ("layout/dialog_fragment_vip_pay_select_0".equals(tag)) {
            return new VipPaySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEMCOUNTRY: {
          if ("layout/dialog_list_item_country_0".equals(tag)) {
            return new CountrysItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEMSUBCOUNTRY: {
          if ("layout/dialog_list_item_sub_country_0".equals(tag)) {
            return new SubCountrysItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item_sub_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPITEM: {
          if ("layout/dialog_vip_item_0".equals(tag)) {
            return new VipCommodityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTDIAMONDS: {
          if ("layout/fragment_gift_diamonds_0".equals(tag)) {
            return new GiftDiamondsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAMONDSVPRECYCLERVIEW: {
          if ("layout/item_diamonds_vp_recyclerview_0".equals(tag)) {
            return new DiamondsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamonds_vp_recyclerview is invalid. Received: " + tag);
        }
        // item_gift_diamonds_recharge is the layout GiftDiamondsAdapter returns, and it is built
        // here as CommodityItemBindingImpl.
        case  LAYOUT_ITEMGIFTDIAMONDSRECHARGE: {
          if ("layout/item_gift_diamonds_recharge_0".equals(tag)) {
            return new CommodityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_diamonds_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSELECT: {
          if ("layout/item_pay_select_0".equals(tag)) {
            return new PaySelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAYSELECT: {
          if ("layout/item_vip_pay_select_0".equals(tag)) {
            return new PayMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRECYCLERVIEW: {
          if ("layout/item_vip_recyclerview_0".equals(tag)) {
            return new VipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every case either returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array and for every other input too. For a known layout it
   * only checks that views[0] has a tag, throwing RuntimeException if it does not; views after the
   * first are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, including the tags getDataBinder accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Bindings here are made from their layout ids only.
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no BR id names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
