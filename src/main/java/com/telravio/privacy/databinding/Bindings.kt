// Stands in for the classes that the data binding compiler generates in a Gradle build: one
// <Name>Binding with the views the code reads and one <Name>BindingImpl for each layout that
// com.telravio.privacy.DataBinderMapperImpl maps. An included layout's binding is built from its root.
package com.telravio.privacy.databinding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.amap.api.maps.MapView
import com.cstsnavigation.realtime.R
import com.telravio.privacy.ui.home.widget.HomeContentLayout
import com.telravio.privacy.view.SlideLayout2

/**
 * Base of every binding in this file. It passes 0 observable local fields to ViewDataBinding and
 * turns every variable and rebinding hook into a no-op, so a binding here is only a set of views
 * found once, at construction. Subclass property initializers run after this init, so the root is
 * already tagged when they look up their views.
 */
abstract class SimpleViewDataBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root) // so DataBindingUtil.getBinding(root) returns this binding
    }

    /**
     * Returning false reports that no observed field change needs the bindings invalidated; with
     * zero local fields nothing is observed anyway.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * False for every id: no layout variable is accepted, so setting one through ViewDataBinding
     * has no effect.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    /**
     * There are no variables or expressions, so running the bindings does nothing and the views
     * stay as inflated.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * Reports nothing pending, so any code that checks hasPendingBindings before executing sees no
     * work.
     */
    override fun hasPendingBindings() = false
}

/**
 * Each layout gets a pair. The abstract <Name>Binding declares the views that code reads, and
 * <Name>BindingImpl is the concrete class that is built. DataBinderMapperImplTest requires the
 * Impl name to be the layout name in camel case plus BindingImpl, e.g. activity_about becomes
 * ActivityAboutBindingImpl. Layouts whose views no code reads, like this one, declare no fields.
 */
abstract class ActivityAboutBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
/**
 * This is the class DataBindingUtil.bind returns for the layout, as the test checks; code reads
 * views through the abstract type.
 */
class ActivityAboutBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutBinding(component, root)

abstract class ActivityCalculateActivityBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ActivityCalculateActivityBindingImpl(component: DataBindingComponent?, root: View) : ActivityCalculateActivityBinding(component, root)

abstract class ActivityFeedbackBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ActivityFeedbackBindingImpl(component: DataBindingComponent?, root: View) : ActivityFeedbackBinding(component, root)

abstract class ActivityLocationSearchBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    /**
     * Built from the included layout's root, found by its include id, so title, backButton and
     * vStatusBar are searched only inside that subtree, and that root is tagged with the included
     * binding. If R.id.toolbar is absent, the null from findViewById fails the non-null parameter
     * check and construction throws a NullPointerException.
     */
    val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(component, root.findViewById(R.id.toolbar))
    /**
     * Every field is typed, so the view with that id must be an instance of the declared class.
     * Another class fails with a ClassCastException when the binding is built, and a missing id
     * fails its null check.
     */
    val editLocation: EditText = root.findViewById(R.id.editLocation)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}
class ActivityLocationSearchBindingImpl(component: DataBindingComponent?, root: View) : ActivityLocationSearchBinding(component, root)

abstract class ActivityLocationSettingBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    /**
     * Same include id as in ActivityLocationSearchBinding, but here it holds the white title bar,
     * whose back and title views are ivBack and tvTitle.
     */
    val toolbar: IncludeTitleBarWhiteBinding = IncludeTitleBarWhiteBindingImpl(component, root.findViewById(R.id.toolbar))
    /**
     * Drive, walk and ride rows, each a ShapeLinearLayout with its own ImageView and TextView.
     */
    val llDrive: ShapeLinearLayout = root.findViewById(R.id.llDrive)
    val ivDrive: ImageView = root.findViewById(R.id.ivDrive)
    val tvDrive: TextView = root.findViewById(R.id.tvDrive)
    val llWalk: ShapeLinearLayout = root.findViewById(R.id.llWalk)
    val ivWalk: ImageView = root.findViewById(R.id.ivWalk)
    val tvWalk: TextView = root.findViewById(R.id.tvWalk)
    val llRide: ShapeLinearLayout = root.findViewById(R.id.llRide)
    val ivRide: ImageView = root.findViewById(R.id.ivRide)
    val tvRide: TextView = root.findViewById(R.id.tvRide)
    /**
     * Home and company each have an address TextView and a separate edit TextView.
     */
    val tvHomeAddress: TextView = root.findViewById(R.id.tvHomeAddress)
    val tvHomeEdit: TextView = root.findViewById(R.id.tvHomeEdit)
    val tvCompanyAddress: TextView = root.findViewById(R.id.tvCompanyAddress)
    val tvCompanyEdit: TextView = root.findViewById(R.id.tvCompanyEdit)
    val flAd: FrameLayout = root.findViewById(R.id.flAd)
}
class ActivityLocationSettingBindingImpl(component: DataBindingComponent?, root: View) : ActivityLocationSettingBinding(component, root)

abstract class ActivityMainBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val a: LinearLayout = root.findViewById(R.id.a)
    val c: ViewPager2 = root.findViewById(R.id.c)
}
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)

abstract class ActivityNavDestinationBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    /**
     * An AMap MapView needs its host to forward onCreate, onResume, onPause and onDestroy to it;
     * the binding only finds the view.
     */
    val mapView: MapView = root.findViewById(R.id.mapView)
    /**
     * ivBack and ivAd are declared as TextView, so those ids must be TextViews in the layout, or a
     * subclass such as Button.
     */
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val ivAd: TextView = root.findViewById(R.id.ivAd)
    val tvAddressTitle: TextView = root.findViewById(R.id.tvAddressTitle)
    val tvAddress: TextView = root.findViewById(R.id.tvAddress)
    val tvDistance: TextView = root.findViewById(R.id.tvDistance)
    val btnNav: TextView = root.findViewById(R.id.btnNav)
}
class ActivityNavDestinationBindingImpl(component: DataBindingComponent?, root: View) : ActivityNavDestinationBinding(component, root)

abstract class ActivitySearchBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    /**
     * divider is typed only as View, so any view class fits that id.
     */
    val divider: View = root.findViewById(R.id.divider)
    val leftImage: TextView = root.findViewById(R.id.leftImage)
    /**
     * ActivityLocationSearchBinding also has an editLocation; each binding finds it under its own
     * root.
     */
    val editLocation: EditText = root.findViewById(R.id.editLocation)
    val rightImage: TextView = root.findViewById(R.id.rightImage)
    val topLayout: LinearLayout = root.findViewById(R.id.topLayout)
    val titleText: TextView = root.findViewById(R.id.titleText)
    val shapeLayout: LinearLayout = root.findViewById(R.id.shapeLayout)
    val resultsRecyclerView: RecyclerView = root.findViewById(R.id.resultsRecyclerView)
    val bottomLayout: LinearLayout = root.findViewById(R.id.bottomLayout)
    val historyRecyclerView: RecyclerView = root.findViewById(R.id.historyRecyclerView)
}
class ActivitySearchBindingImpl(component: DataBindingComponent?, root: View) : ActivitySearchBinding(component, root)

abstract class ActivitySpeedBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ActivitySpeedBindingImpl(component: DataBindingComponent?, root: View) : ActivitySpeedBinding(component, root)

abstract class ActivitySplashBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : ActivitySplashBinding(component, root)

abstract class ActivityWebviewBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ActivityWebviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebviewBinding(component, root)

abstract class DialogAgreementStrictModeBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogAgreementStrictModeBindingImpl(component: DataBindingComponent?, root: View) : DialogAgreementStrictModeBinding(component, root)

abstract class DialogCommonListBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogCommonListBindingImpl(component: DataBindingComponent?, root: View) : DialogCommonListBinding(component, root)

/**
 * Read by AdDialogs.showCustomDialog, which wires tvConfirm and tvCancel.
 */
abstract class DialogGuideBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvCancel: TextView = root.findViewById(R.id.tvCancel)
    val tvConfirm: TextView = root.findViewById(R.id.tvConfirm)
}
class DialogGuideBindingImpl(component: DataBindingComponent?, root: View) : DialogGuideBinding(component, root)

/**
 * Read by DialogHelper.showEditAddressDialog for its edit and delete buttons.
 */
abstract class DialogLocationEditBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvDelete: TextView = root.findViewById(R.id.tvDelete)
    val tvEdit: TextView = root.findViewById(R.id.tvEdit)
}
class DialogLocationEditBindingImpl(component: DataBindingComponent?, root: View) : DialogLocationEditBinding(component, root)

abstract class DialogPermissionTipsBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogPermissionTipsBindingImpl(component: DataBindingComponent?, root: View) : DialogPermissionTipsBinding(component, root)

abstract class DialogToSetOpenBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogToSetOpenBindingImpl(component: DataBindingComponent?, root: View) : DialogToSetOpenBinding(component, root)

abstract class DialogUnlockBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogUnlockBindingImpl(component: DataBindingComponent?, root: View) : DialogUnlockBinding(component, root)

abstract class DialogYinsiConfirmBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class DialogYinsiConfirmBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiConfirmBinding(component, root)

/**
 * Read by AdDialogs.showPrivacyDialog, where tvAgree and tvDisagree each dismiss the dialog before
 * acting.
 */
abstract class DialogYinsiNewBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvDisagree: TextView = root.findViewById(R.id.tvDisagree)
    val tvAgree: TextView = root.findViewById(R.id.tvAgree)
}
class DialogYinsiNewBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiNewBinding(component, root)

/**
 * Row binding for SearchHistoryAdapter, which sets only tvName.
 */
abstract class FlowItemLayoutBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvName: TextView = root.findViewById(R.id.tvName)
}
class FlowItemLayoutBindingImpl(component: DataBindingComponent?, root: View) : FlowItemLayoutBinding(component, root)

/**
 * SlideLayout2 and HomeContentLayout are this app's own view classes, so the layout must use
 * exactly those classes for slideLayout and homeContentLayout, or the cast fails.
 */
abstract class FragmentHomeBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val mapView: MapView = root.findViewById(R.id.mapView)
    val slideLayout: SlideLayout2 = root.findViewById(R.id.slideLayout)
    val homeContentLayout: HomeContentLayout = root.findViewById(R.id.homeContentLayout)
    val arrowImage: ImageView = root.findViewById(R.id.arrowImage)
    val permissionButton: TextView = root.findViewById(R.id.permissionButton)
    val approvalText: TextView = root.findViewById(R.id.approvalText)
    val searchButton: TextView = root.findViewById(R.id.searchButton)
}
class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeBinding(component, root)

abstract class FragmentMineBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)

abstract class FragmentToolboxBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class FragmentToolboxBindingImpl(component: DataBindingComponent?, root: View) : FragmentToolboxBinding(component, root)

abstract class IncludeSplashLayoutLoadingBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class IncludeSplashLayoutLoadingBindingImpl(component: DataBindingComponent?, root: View) : IncludeSplashLayoutLoadingBinding(component, root)

/**
 * Also built by ActivityLocationSearchBinding from an include. The root passed in then gets this
 * binding's tag, so getBinding on the include's root returns this object.
 */
abstract class IncludeTitleBarBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val title: TextView = root.findViewById(R.id.title)
    val backButton: TextView = root.findViewById(R.id.backButton)
    /**
     * vStatusBar shares its id with IncludeTitleBarWhiteBinding; each lookup stays inside its own
     * root, so the two are found separately.
     */
    val vStatusBar: View = root.findViewById(R.id.vStatusBar)
}
class IncludeTitleBarBindingImpl(component: DataBindingComponent?, root: View) : IncludeTitleBarBinding(component, root)

abstract class IncludeTitleBarWhiteBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val ivBack: TextView = root.findViewById(R.id.ivBack)
    val vStatusBar: View = root.findViewById(R.id.vStatusBar)
}
class IncludeTitleBarWhiteBindingImpl(component: DataBindingComponent?, root: View) : IncludeTitleBarWhiteBinding(component, root)

abstract class ItemAgreementBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ItemAgreementBindingImpl(component: DataBindingComponent?, root: View) : ItemAgreementBinding(component, root)

abstract class ItemBankCardBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
class ItemBankCardBindingImpl(component: DataBindingComponent?, root: View) : ItemBankCardBinding(component, root)

/**
 * Row binding for SearchAdapter: the highlighted title goes in tvTitle and the POI snippet in
 * tvAddress.
 */
abstract class ItemSearchBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvAddress: TextView = root.findViewById(R.id.tvAddress)
}
class ItemSearchBindingImpl(component: DataBindingComponent?, root: View) : ItemSearchBinding(component, root)

abstract class LayoutLoadingDialogBinding(component: DataBindingComponent?, root: View) : SimpleViewDataBinding(component, root)
/**
 * No views are read; like the other empty pairs, binding it only tags its root.
 */
class LayoutLoadingDialogBindingImpl(component: DataBindingComponent?, root: View) : LayoutLoadingDialogBinding(component, root)
