/*
 * Shows one menu item in a bottom-sheet dialog, lets the user pick a variant, add-ons and a
 * quantity, and then writes the result into the local delivery cart or dine-in cart table. setupUI
 * parses the menu from the fragment arguments, wires both lists, starts loading the cart summary
 * and requests the item details. The observer in setupObserver fills the variants, selects the
 * first one and fills the add-on feed from it. Variant taps, add-on taps and the plus and minus
 * buttons all change shared fields, then recompute the pending CartItem or DineInCartItem. Add to
 * basket checks the add-on counts, saves on a worker thread, posts the "menu_item_add" fragment
 * result and closes the sheet.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import android.animation.Animator
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.data.adapter.AddonsAdapter
import com.alrovik.data.adapter.MenuVariantAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.CartSummary
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.Header
import com.alrovik.data.model.MainAddOn
import com.alrovik.data.model.Menu
import com.alrovik.data.model.SubAddOn
import com.alrovik.data.model.Variant
import com.alrovik.databinding.FragmentMenuitemViewBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseDialogFragment
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements MenuItemDetailNavigator and registers itself with its view model in
 * getViewModel.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class MenuItemDetailBottomsheetFragment :
    Hilt_MenuItemDetailBottomsheetFragment<FragmentMenuitemViewBinding, MenuItemDetailViewModel>(),
    MenuItemDetailNavigator {
    /**
     * Holds the menu returned by the detail request. It stays null until the SUCCESS branch of the
     * observer runs, and manageAdapter does nothing while it is null.
     */
    private var productDetails: Menu? = null
    /**
     * setupUI first parses this from the "menu_data" argument so fetchItemDetails can read its id.
     * The observer then replaces it with the fetched menu. Its productPercentage drives every
     * discount in this class.
     */
    private var menuItem: Menu? = null
    /**
     * The view model is scoped to this fragment by viewModels().
     */
    private val menuitemViewModel: MenuItemDetailViewModel by viewModels()
    private var variantAdapter: MenuVariantAdapter? = null
    /**
     * Stays null until details arrive or a variant is tapped. While it is null, the price methods
     * skip their work and addToBasket refuses to save.
     */
    private var selectedVariant: Variant? = null
    /**
     * This list backs variantAdapter. It is cleared and refilled in place so the adapter keeps the
     * same list object.
     */
    private val variants = ArrayList<Variant>()
    /**
     * Holds the main add-ons of the selected variant. An empty list selects the plain product
     * branch in insertUpdateDataBase and updateCartItem. onAddonSelect uses the list to find the
     * parent of a tapped SubAddOn, and addonsFeed starts with the same items in the same order.
     */
    private val mainAddOns = ArrayList<MainAddOn>()
    /**
     * Mixed list of MainAddOn, Header and SubAddOn items that backs addonAdapter. Positions the
     * adapter reports index straight into this list.
     */
    private val addonsFeed = ArrayList<Any>()
    private var addonAdapter: AddonsAdapter? = null
    /**
     * Running sum of the selected sub add-on prices, charged per unit as addon_price. For example,
     * picking subs priced 1.5 and 2.0 gives 3.5. It is reset to 0 when a variant is tapped.
     */
    private var addOnTotal = 0f
    /**
     * The TypeToken keeps the generic element type, so Gson can rebuild an ArrayList<MainAddOn>
     * from the JSON stored in mainAddons.
     */
    private val addonsType = object : TypeToken<ArrayList<MainAddOn>>() {}.type
    private val varaintsType = object : TypeToken<ArrayList<Variant>>() {}.type
    /**
     * These are pending cart entries, created lazily with quantity 1. isDineIn decides which of
     * the two is used.
     */
    private var cartItem: CartItem? = null
    private var dineinCartItem: DineInCartItem? = null
    /**
     * fetchCartSummary fills this on a worker thread, so it can still be null when a price label
     * first reads it. Totals shown to the user add its total to the item total.
     */
    private var cartSummary: CartSummary? = null
    /**
     * Set after a save. decrementCounter reads it to decide whether pressing minus at quantity 1
     * deletes the row and closes the sheet, or only hides the minus button.
     */
    private var alreadyInDb = false
    /**
     * Read from the "isDineIn" argument, defaulting to false. It picks both the DAO and the
     * pending item type everywhere in this class.
     */
    private var isDineIn = false
    /**
     * Copied from the argument menu's showImage. updateViews uses it to show or hide the image
     * card.
     */
    private var showImages = false
    private var addonUrl: String? = null
    /**
     * Id of the data-binding variable that receives the view model in the layout.
     */
    override fun getBindingVariable(): Int {
        return BR.menuItemViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_menuitem_view
    }

    /**
     * This re-registers the fragment as navigator on every call before returning the view model.
     */
    override fun getViewModel(): MenuItemDetailViewModel {
        menuitemViewModel.setNavigator(this)
        return menuitemViewModel
    }

    /**
     * Above API 21, use the bottom sheet dialog style; otherwise use the base theme.
     */
    override fun getTheme(): Int {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            R.style.AppBottomSheetDialogTheme
        else
            super.getTheme()
    }

    /**
     * The order matters. menuItem must be parsed before fetchItemDetails reads its id. setAdapters
     * must create the adapters that later updates dereference with !!. fetchCartSummary is started
     * first so the summary has time to load before totals use it.
     */
    override fun setupUI() {
        menuItem =
            Gson().fromJson(requireArguments().getString("menu_data"), Menu::class.java)
        isDineIn =
            requireArguments().getBoolean("isDineIn", false)
        menuItem?.let {
            showImages = it.showImage
        }

        // Both lists are plain vertical lists.
        viewDataBinding!!.rvMenuVariants.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvAddons.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        fetchCartSummary()
        setAdapters()
        fetchItemDetails()
        setListeners()

    }

    /**
     * Minus and plus run on new threads. The counter methods reach views only through
     * runOnUiThread.
     */
    private fun setListeners() {
        viewDataBinding!!.ivMinus.setOnClickListener {
            Thread {
                decrementCounter()
            }.start()

        }
        viewDataBinding!!.ivPlus.setOnClickListener {
            Thread {
                incrementCounter()
            }.start()
        }
        // Building or refreshing the pending item first ensures the non-null assertions in
        // addToBasket hold.
        viewDataBinding!!.llAddToBasket.setOnClickListener {
            if (isDineIn) {
                createDineInFirstItem()
                updateDineInCartItem()
            } else {
                createFirstItem()
                updateCartItem()
            }

            addToBasket();
        }
    }

    /**
     * Each MainAddOn in the feed is checked in order. The first one with fewer selected subs than
     * mainaddons_mini_count, or more than mainaddons_count, stops the loop and its message is
     * toasted. For example, with a minimum of 1, a maximum of 2 and 0 picks, the message asks for
     * at least 1. Only after that come the size and quantity checks and the background save.
     */
    private fun addToBasket() {
        try {
            var validationMessage = ""
            for (item in addonsFeed) {
                if (item is MainAddOn) {
                    //First manage required
                    if (item.mainaddons_mini_count > item.selectedSubAddons) {
                        validationMessage = "Please select at least ${item.mainaddons_mini_count} ${item.mainaddons_name}"
                        break
                    } else if (item.mainaddons_count < item.selectedSubAddons) {
                        validationMessage = "You can only select up to ${item.mainaddons_count} ${item.mainaddons_name}"
                        break
                    }
                }
            }
            // An empty message means every main add-on in the feed passed its count check.
            if (validationMessage.isNotEmpty()) {
                validationMessage.showToast(requireActivity())
            } else {
                if (selectedVariant == null) {
                    "Please select size first".showToast(requireActivity())
                    return
                }
                // The click handler created the pending item just before, so the assertion holds
                // here.
                if (isDineIn && dineinCartItem!!.quantity == 0) {
                    "Please enter quantity".showToast(requireActivity())
                    return
                }
                if (!isDineIn && cartItem!!.quantity == 0) {
                    "Please enter quantity".showToast(requireActivity())
                    return
                }
                // Database work runs off the main thread. Views change only inside runOnUiThread.
                Thread {
                    //Manage Db
                    insertUpdateDataBase()
                    fetchCartSummary()
                    requireActivity().runOnUiThread {
                        alreadyInDb = true
                        viewDataBinding!!.tvCartTotal.text =
                            "Total: ${Application.currencySymbol}${Application.format(cartSummary!!.total)}"
                    }
                    // An empty Bundle under "menu_item_add" on the activity's fragment manager
                    // tells listeners that the cart changed. dismiss then closes the sheet.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "menu_item_add",
                        Bundle()
                    )
                    dismiss()
                }.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * saveSelectedAddons runs first so the mainAddons JSON and addon_name are on the pending item
     * before it is written. Dine-in items are inserted as they are. Delivery items are merged with
     * an existing row when one matches. Any exception is printed and ends the save.
     */
    private fun insertUpdateDataBase() {
        try {
            //Whether product added or updated, first manage the addons to be added to the basket
            saveSelectedAddons();
            if (isDineIn) {
                Application.appDatabase!!.dineinCartItemDao()!!.insertAll(dineinCartItem)
            } else if (selectedVariant != null) {
                var selectedAddOnName: String? = null
                // The discount is a percentage of the variant price. For example, 200 at 10
                // percent gives 20, so the unit price is 180.
                var discount = ((selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f)
                //For only base product with out addons
                if (mainAddOns.size == 0) {
                    if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                        selectedAddOnName = selectedVariant!!.sub_name
                        if (menuItem!!.menu_name.equals(selectedAddOnName, ignoreCase = true)) {
                            selectedAddOnName = ""
                        }
                        discount = ((selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f)
                    }
                    // If no row matches, the pending item is inserted with its own quantity. If a
                    // row exists, the pending quantity is added to it.
                    val cartMenuItem = Application.appDatabase!!.cartDao()!!
                        .getCartMenuItem(menuItem!!.id, selectedAddOnName)
                    //First check whether the menu item is already added or not. If not added then add. if already added then update the quantity
                    if (cartMenuItem == null) {
                        //if item not found in the table
                        //Add it
                        cartItem!!.menu_price = selectedVariant!!.orginal_price - discount;
                        cartItem!!.menu_id = selectedVariant!!.menu_id
                        cartItem!!.id = selectedVariant!!.id
                        cartItem!!.menu_name = menuItem!!.menu_name
                        cartItem!!.menu_size =
                            if (menuItem!!.menu_name.equals(
                                    selectedVariant!!.sub_name,
                                    ignoreCase = true
                                )
                            ) "" else selectedVariant!!.sub_name
                        cartItem!!.res_id = menuItem!!.restaurant_id
                        cartItem!!.menu_type = menuItem!!.menu_type
                        cartItem!!.addon_name = ""
                        cartItem!!.addon_price = 0f
                        cartItem!!.addon_price = addOnTotal
                        // The total is quantity times unit price plus per-unit add-on price. For
                        // example, 2 × (180 + 0) = 360.
                        cartItem!!.total = (cartItem!!.quantity * (cartItem!!.menu_price + cartItem!!.addon_price))
                        Application.appDatabase!!.cartDao()!!.insertAll(cartItem)
                        val dbCartItem = Gson().toJson(cartItem)
                        Log.e("dbCartItem:::", dbCartItem)
                    } else {
                        // Each variant whose sub_name matches the selected one, ignoring case,
                        // adds the pending quantity to the row. The row is then repriced from that
                        // variant and saved, keeping the row's own addon_price.
                        if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                            for (variant in menuItem!!.variants!!) {
                                if (variant.sub_name.equals(
                                        selectedVariant!!.sub_name,
                                        ignoreCase = true
                                    )
                                ) {
                                    //The item already added. Just need to increase the quantity
                                    cartMenuItem.quantity += cartItem!!.quantity;
                                    cartMenuItem.menu_price = variant.orginal_price - discount
                                    cartMenuItem.total =
                                        (cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price));
                                    Application.appDatabase!!.cartDao()!!.update(cartMenuItem)
                                }
                            }
                        }
                    }
                } else {
                    // For item with/without add ons
                    val selectedAddOns = ArrayList<MainAddOn>()
                    // This discount feeds the reprice of an existing row below. The inserted item
                    // keeps the price updateCartItem gave it.
                    val variantDiscount =
                        (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f

                    // Selected main add-ons are gathered from every variant of the menu, not only
                    // the selected one.
                    if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                        for (variant in menuItem!!.variants!!) {
                            //Check whether it has  product with addon or not
                            for (addon in variant.main_addons.orEmpty()) {
                                if (addon.selected) {
                                    selectedAddOns.add(addon);
                                }
                            }
                        }
                        if (selectedAddOns.size > 0) {
                            for (addon in selectedAddOns) {
                                for (subaddon in addon.sub_addons!!) {
                                    if (subaddon != null && subaddon.selected) {
                                        selectedAddOnName = cartItem!!.addon_name
                                    }
                                }
                            }
                        } else {
                            selectedAddOnName = selectedVariant!!.sub_name
                        }
                    }
                    // For add-on items the lookup key is the whole add-on text (addon_name, set by
                    // saveSelectedAddons) once a sub add-on is selected. When no add-on is selected
                    // it is the variant sub_name, and when the menu has no variants it is null.
                    val cartMenuItem =
                        Application.appDatabase!!.cartDao()!!
                            .getCartAddonMenuItem(menuItem!!.id, selectedAddOnName)
                    // With no matching row, the pending item is inserted as prepared by
                    // updateCartItem and saveSelectedAddons.
                    if (cartMenuItem == null) {
                        Application.appDatabase!!.cartDao()!!.insertAll(cartItem)
                        val dbCartItem = Gson().toJson(cartItem)
                        Log.e("cartItem:::", dbCartItem)

                        //Already in the basket
                    } else {
                        // Nothing changes here when the menu has no variants.
                        if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                            if (selectedAddOns.size > 0) {
                                for (mainAddon in selectedAddOns) {
                                    for (subaddon in mainAddon.sub_addons!!) {
                                        if (subaddon != null && subaddon.selected) {
                                            // The first selected sub add-on found adds the new
                                            // quantity once and ends the update.
                                            cartMenuItem.quantity =
                                                cartMenuItem.quantity + cartItem!!.quantity
                                            cartMenuItem.menu_price =
                                                selectedVariant!!.orginal_price - variantDiscount;
                                            cartMenuItem.total =
                                                (cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price));
                                            Application.appDatabase!!.cartDao()!!.update(cartMenuItem)
                                            return
                                        }
                                    }
                                }
                            } else {
                                // With no selected add-ons, the pending quantity is added once and
                                // the row is repriced from the selected variant.
                                cartMenuItem.quantity = cartMenuItem.quantity + cartItem!!.quantity
                                cartMenuItem.menu_price =
                                    selectedVariant!!.orginal_price - variantDiscount;
                                cartMenuItem.total =
                                    (cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price));
                                Application.appDatabase!!.cartDao()!!.update(cartMenuItem)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the readable add-on text from the stored mainAddons JSON. Each main add-on name is
     * followed by its sub names, with " : " before each sub unless the name already ends with ":".
     * Subs are separated by ", " and main add-ons by ",\n". For example, "Sauce" with one sub
     * "Mild" gives "Sauce : Mild". When mainAddons is null, addon_name is left as it was.
     */
    private fun setAddOnSimpleName() {
        var addons: ArrayList<MainAddOn>? = null
        var addOnName: StringBuilder = StringBuilder()
        if (isDineIn) {
            addons = if (dineinCartItem!!.mainAddons != null) Gson().fromJson(
                dineinCartItem!!.mainAddons,
                addonsType
            ) else null
        } else {
            addons = if (cartItem!!.mainAddons != null) Gson().fromJson(
                cartItem!!.mainAddons,
                addonsType
            ) else null
        }
        if (addons != null) {
            for (i in 0 until addons.size) {
                val mainAddon = addons[i]
                addOnName.append(mainAddon.mainaddons_name)
                for (j in 0 until mainAddon.sub_addons!!.size) {
                    if (!mainAddon.mainaddons_name!!.endsWith(":", true)) {
                        addOnName.append(" : ")
                    }
                    addOnName.append(mainAddon.sub_addons!!.get(j).subaddons_name)
                    if (j != mainAddon.sub_addons!!.size - 1) {
                        addOnName.append(", ")
                    }
                }
                if ((i != addons.size - 1)) {
                    addOnName.append(",\n")
                }
            }
            if (isDineIn) {
                dineinCartItem!!.addon_name = addOnName.toString()
            } else {
                cartItem!!.addon_name = addOnName.toString()
            }
        }
    }

    /**
     * Each selected MainAddOn in the feed that has at least one selected sub has its sub_addons
     * list trimmed in place to the selected subs. The trimmed add-ons are then serialized into
     * mainAddons. The trim changes the shared objects, so the feed and the variant see the shorter
     * lists too. When nothing qualifies, mainAddons keeps its earlier value.
     */
    private fun saveSelectedAddons() {
        val selectedAddOns = ArrayList<Any>()
        for (addon in addonsFeed) {
            if (addon is MainAddOn) {
                val selectedSubAddons: ArrayList<SubAddOn> = arrayListOf()
                if (addon.selected && addon.sub_addons?.any { it.selected } == true) {
                    for (subAddOn in addon.sub_addons!!) {
                        if (subAddOn.selected) {
                            selectedSubAddons.add(subAddOn)
                        }
                    }
                    addon.sub_addons!!.clear()
                    addon.sub_addons!!.addAll(selectedSubAddons)
                    selectedAddOns.add(addon)
                }
            }
        }
        if (selectedAddOns.size > 0) {
            //For DAO
            if (isDineIn) {
                dineinCartItem!!.mainAddons = Gson().toJson(selectedAddOns)
            } else {
                cartItem!!.mainAddons = Gson().toJson(selectedAddOns)
            }
        }
        setAddOnSimpleName()
    }


    /**
     * This runs on a worker thread from the minus click. At quantity 1 or less, a saved item is
     * deleted, the result is posted and the sheet closes; an unsaved item only has its minus
     * button hidden. Otherwise the quantity drops by one, the price is recomputed on yet another
     * thread, and the label and minus button are refreshed.
     */
    private fun decrementCounter() {
        try {
            var quantity = if (isDineIn) {
                createDineInFirstItem()
                dineinCartItem!!.quantity
            } else {
                createFirstItem();
                cartItem!!.quantity
            }
            // The pending quantity is never reduced below 1 here.
            if (quantity <= 1) {
                if (alreadyInDb) {
                    "Item removed from basket".showToast(requireActivity())
                    if (isDineIn) {
                        Application.appDatabase!!.dineinCartItemDao()!!.delete(dineinCartItem)
                    } else {
                        Application.appDatabase!!.cartDao()!!.delete(cartItem)
                    }
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "menu_item_add",
                        Bundle()
                    )
                    dismiss()
                } else {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.ivMinus.visibility = View.INVISIBLE
                    }
                }
                return
            }
            if (isDineIn) {
                dineinCartItem!!.quantity -= 1
                Thread { updateDineInCartItem() }.start()
            } else {
                cartItem!!.quantity -= 1
                Thread { updateCartItem() }.start()

            }
            requireActivity().runOnUiThread {
                if (isDineIn) {
                    viewDataBinding!!.tvQuantity.text =
                        dineinCartItem!!.quantity.toString()
                } else {
                    viewDataBinding!!.tvQuantity.text =
                        cartItem!!.quantity.toString()
                }
                // Until the item is saved, the minus button hides at quantity 1, so the count
                // cannot reach 0 before a save.
                if (alreadyInDb) {
                    viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                } else {
                    val quantity = if (isDineIn) {
                        dineinCartItem!!.quantity
                    } else {
                        cartItem!!.quantity
                    }
                    if (quantity == 1) {
                        viewDataBinding!!.ivMinus.visibility = View.INVISIBLE
                    } else {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on a worker thread from the plus click. The minus button becomes visible once the
     * quantity reaches 2.
     */
    private fun incrementCounter() {
        try {
            if (isDineIn) {
                createDineInFirstItem()
                dineinCartItem!!.quantity += 1
                Thread { updateDineInCartItem() }.start()
            } else {
                createFirstItem()
                cartItem!!.quantity += 1
                Thread { updateCartItem() }.start()
            }
            requireActivity().runOnUiThread {
                if (isDineIn) {
                    viewDataBinding!!.tvQuantity.text =
                        dineinCartItem!!.quantity.toString()
                    if (dineinCartItem!!.quantity >= 2) {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    }
                } else {
                    viewDataBinding!!.tvQuantity.text = cartItem!!.quantity.toString()
                    if (cartItem!!.quantity >= 2) {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The item starts at quantity 1 to match the "1" that updateViews puts in the quantity label.
     */
    private fun createFirstItem() {
        //if there is no item yet, create one with quantity 1
        if (cartItem == null) {
            cartItem = CartItem()
            cartItem!!.quantity = 1
        }
    }

    private fun createDineInFirstItem() {
        //if there is no item yet, create one with quantity 1
        if (dineinCartItem == null) {
            dineinCartItem = DineInCartItem()
            dineinCartItem!!.quantity = 1
        }
    }

    /**
     * Copies the variant, menu and price fields onto the dine-in item and shows the item total
     * next to the cart total. For example, 3 × (90 + 10) = 300. If cartSummary is still null, the
     * !! throws and the empty catch ends the label update.
     */
    private fun updateDineInCartItem() {
        try {
            if (selectedVariant != null) {
                val discount = ((selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f)
                dineinCartItem!!.menu_price = selectedVariant!!.orginal_price - discount;
                dineinCartItem!!.menu_id = selectedVariant!!.menu_id
                dineinCartItem!!.id = selectedVariant!!.id
                dineinCartItem!!.menu_name = menuItem!!.menu_name
                dineinCartItem!!.menu_size =
                    if (menuItem!!.menu_name.equals(
                            selectedVariant!!.sub_name,
                            ignoreCase = true
                        )
                    ) "" else selectedVariant!!.sub_name
                dineinCartItem!!.res_id = menuItem!!.restaurant_id
                dineinCartItem!!.menu_type = menuItem!!.menu_type
                // addon_name is cleared here and rebuilt from mainAddons by saveSelectedAddons at
                // save time.
                dineinCartItem!!.addon_name = ""
                dineinCartItem!!.addon_price = 0f
                dineinCartItem!!.addon_price = addOnTotal
                dineinCartItem!!.total =
                    (dineinCartItem!!.quantity * (dineinCartItem!!.menu_price + dineinCartItem!!.addon_price))
                requireActivity().runOnUiThread {
                    viewDataBinding!!.tvAddOnTotal.text =
                        Application.currencySymbol + Application.format(dineinCartItem!!.total)
                    viewDataBinding!!.tvCartTotal.text =
                        "Total: ${Application.currencySymbol}${
                            Application.format(
                                dineinCartItem!!.total + cartSummary!!.total
                            )
                        }"
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Fills the delivery item from the selected variant and the menu. In the add-on branch, the
     * fields are written only when some selected main add-on has a selected sub; otherwise they
     * keep their earlier values. This method has no try block, so callers' handlers, where
     * present, catch a null cartSummary or a null variants list.
     */
    private fun updateCartItem() {
        if (selectedVariant != null) {
            val discount = ((selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f)
            //Determine whether selected product has add on or not
            if (mainAddOns.size == 0) {
                cartItem!!.menu_price = selectedVariant!!.orginal_price - discount;
                cartItem!!.menu_id = selectedVariant!!.menu_id
                cartItem!!.id = selectedVariant!!.id
                cartItem!!.menu_name = menuItem!!.menu_name
                cartItem!!.menu_size =
                    if (menuItem!!.menu_name.equals(
                            selectedVariant!!.sub_name,
                            ignoreCase = true
                        )
                    ) "" else selectedVariant!!.sub_name
                cartItem!!.res_id = menuItem!!.restaurant_id
                cartItem!!.menu_type = menuItem!!.menu_type
                cartItem!!.addon_name = ""
                cartItem!!.addon_price = 0f
                cartItem!!.addon_price = addOnTotal
                cartItem!!.total =
                    (cartItem!!.quantity * (cartItem!!.menu_price + cartItem!!.addon_price))
            } else {
                //Loop for find addon selected or not
                var selectedAddOns = ArrayList<MainAddOn>();
                // Reaching here means mainAddOns is not empty, and the code asserts that menuItem
                // has a variants list.
                if (menuItem!!.variants!!.size > 0) {
                    for (variant in menuItem!!.variants!!) {
                        if (variant.main_addons != null) {
                            for (addon in variant.main_addons!!) {
                                if (addon.selected) {
                                    selectedAddOns.add(addon);
                                }
                            }
                        }
                    }
                }
                if (selectedAddOns.size > 0) {
                    for (addon in selectedAddOns) {
                        for (subAddOn in addon.sub_addons!!) {

                            if (subAddOn.selected) {
                                cartItem!!.menu_price =
                                    selectedVariant!!.orginal_price - discount;
                                cartItem!!.menu_id = selectedVariant!!.menu_id
                                cartItem!!.id = selectedVariant!!.id
                                cartItem!!.menu_name = menuItem!!.menu_name
                                cartItem!!.menu_size =
                                    if (menuItem!!.menu_name.equals(
                                            selectedVariant!!.sub_name,
                                            ignoreCase = true
                                        )
                                    ) "" else selectedVariant!!.sub_name
                                cartItem!!.res_id = menuItem!!.restaurant_id
                                cartItem!!.menu_type = menuItem!!.menu_type
                                cartItem!!.addon_name = ""
                                cartItem!!.addon_price = 0f
                                cartItem!!.addon_price = addOnTotal
                                cartItem!!.total =
                                    (cartItem!!.quantity * (cartItem!!.menu_price + cartItem!!.addon_price))
                            }

                        }
                    }
                } else {
                    cartItem!!.menu_price = selectedVariant!!.orginal_price - discount;
                    cartItem!!.menu_id = selectedVariant!!.menu_id
                    cartItem!!.id = selectedVariant!!.id
                    cartItem!!.menu_name = menuItem!!.menu_name
                    cartItem!!.menu_size =
                        if (menuItem!!.menu_name.equals(
                                selectedVariant!!.sub_name,
                                ignoreCase = true
                            )
                        ) "" else selectedVariant!!.sub_name
                    cartItem!!.res_id = menuItem!!.restaurant_id
                    cartItem!!.menu_type = menuItem!!.menu_type
                    cartItem!!.addon_name = ""
                    cartItem!!.addon_price = 0f
                    cartItem!!.addon_price = addOnTotal
                    cartItem!!.total =
                        (cartItem!!.quantity * (cartItem!!.menu_price + cartItem!!.addon_price))
                }
            }


            // The labels are refreshed even when no field changed. For example, an item total of
            // 360 with a cart total of 500 shows 860.
            requireActivity().runOnUiThread {
                viewDataBinding!!.tvAddOnTotal.text =
                    Application.currencySymbol + Application.format(cartItem!!.total)
                viewDataBinding!!.tvCartTotal.text =
                    "Total: ${Application.currencySymbol}${
                        Application.format(
                            cartItem!!.total + cartSummary!!.total
                        )
                    }"
            }
        }
    }

    /**
     * Returns at once. cartSummary is assigned later on the worker thread, so code that reads it
     * right after may still see the previous value or null.
     */
    private fun fetchCartSummary() {
        Thread {
            cartSummary = if (isDineIn) Application.appDatabase!!.dineinCartItemDao()!!
                .getCartSummary()
            else Application.appDatabase!!.cartDao()!!
                .getCartSummary()
        }.start()
    }

    /**
     * The response arrives through lvGetMenuItemDetail, which setupObserver handles.
     */
    private fun fetchItemDetails() {
        menuitemViewModel.executeMenuItemDetail(menuItem!!.id.toString())
    }


    /**
     * Creates both adapters over the shared lists. Add to basket starts disabled until
     * manageAdapter or validateButton enables it.
     */
    private fun setAdapters() {
        //Setup variants Adapter
        variantAdapter = MenuVariantAdapter(variants, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // indexOf uses equals, so when an equal Variant is in the list, its instance is
                // used instead of the one the adapter passed.
                selectedVariant = data as Variant
                var indexToSelect = variants.indexOf(selectedVariant)
                if (indexToSelect != -1) {
                    selectedVariant = variants[indexToSelect]
                }
                //ManageAddons
                selectedVariant!!.main_addons?.let {
                    for (addon in selectedVariant!!.main_addons!!) {
                        addon.selected = false
                        addon.selectedSubAddons = 0
                        addon.selectedSubAddonsPrice = 0f
                        for (subAddOn in addon.sub_addons!!) {
                            subAddOn.selected = false
                        }
                    }
                }
                addOnTotal = 0f
                manageAdapter()
                MenuVariantAdapter.setSelectedVariant(selectedVariant!!.id)
                if (isDineIn) {
                    createDineInFirstItem()
                    updateDineInCartItem()
                } else {
                    createFirstItem()
                    updateCartItem()
                }

            }
        })
        viewDataBinding!!.rvMenuVariants.adapter = variantAdapter

        //Setup Addon Adapter
        addonAdapter = AddonsAdapter(addonsFeed, object : RecyclerViewItemClickListener {
            // Taps that carry null data are ignored.
            override fun onItemClick(position: Int, data: Any?) {
                if (data != null) {
                    onAddonSelect(position, data)
                }
            }
        })
        viewDataBinding!!.rvAddons.adapter = addonAdapter

        // The lists do not take part in nested scrolling, so dragging moves the enclosing sheet
        // content.
        viewDataBinding!!.rvMenuVariants.isNestedScrollingEnabled = false
        viewDataBinding!!.rvAddons.isNestedScrollingEnabled = false


        viewDataBinding!!.llAddToBasket.isEnabled = false

    }

    /**
     * data.selected is treated as the state after the tap. A selected main add-on appends a Header
     * and its reset subs to the end of the feed. A deselected one removes them and subtracts its
     * price total from addOnTotal. Sub taps update the parent's count and price within
     * mainaddons_count. Every path ends by recomputing the pending item.
     */
    private fun onAddonSelect(position: Int, data: Any) {
        if (data is MainAddOn) {
            if (data.selected) {
                val header = Header()
                header.addonId = data.id
                // The title depends on the counts. A minimum of 2 reads "Choose at least 2 add
                // on(s)". A minimum of 0 with a maximum of 3 reads "Choose up to 3 add on(s)".
                // Otherwise the title is only the name.
                header.title = if (data.mainaddons_mini_count > 0) {
                    data.mainaddons_name + " " + "Choose at least ${data.mainaddons_mini_count} add on(s)"
                } else if (data.mainaddons_mini_count == 0 && data.mainaddons_count > 0) {
                    data.mainaddons_name + " " + "Choose up to ${data.mainaddons_count} add on(s)"
                } else {
                    data.mainaddons_name
                }
                addonsFeed.add(header)
                data.sub_addons?.let {
                    for (sub in data.sub_addons!!) {
                        sub.selected = false
                        sub.selectedForView = false
                    }
                }
                addonsFeed.addAll(data.sub_addons!!)
                addonAdapter!!.notifyDataSetChanged()
                validateButton()
            } else {
                // The lookup Header carries only addonId, so indexOf finds the feed entry only
                // when Header equality compares that field.
                val header = Header()
                header.addonId = data.id
                var indexToRemove = addonsFeed.indexOf(header)
                if (indexToRemove != -1) {
                    addonsFeed.removeAt(indexToRemove)
                }
                for (sub in data.sub_addons!!) {
                    sub.allSelected = false
                    sub.selected = false
                    indexToRemove = addonsFeed.indexOf(sub)
                    if (indexToRemove != -1) {
                        addonsFeed.removeAt(indexToRemove)
                    }
                    Log.e(sub.subaddons_name, " is removed");
                }
                addOnTotal -= data.selectedSubAddonsPrice
                data.selectedSubAddons = 0
                data.selectedSubAddonsPrice = 0f
                // The header and subs sit after all main add-ons, so removing them leaves the
                // clicked position still pointing at this main add-on.
                addonsFeed[position] = data
                addonAdapter!!.notifyDataSetChanged()
                validateButton()
            }
        } else if (data is SubAddOn) {
            val dummyAddOn = MainAddOn();
            dummyAddOn.id = data.mainaddons_id
            // The parent is found through an id-only MainAddOn, which relies on MainAddOn equality
            // comparing id.
            val indexOfMainAddOn = mainAddOns.indexOf(dummyAddOn)
            val mainAddon: MainAddOn? = if (indexOfMainAddOn != -1) {
                mainAddOns[indexOfMainAddOn]
            } else {
                null
            }
            if (mainAddon != null) {
                var selection = mainAddon.selectedSubAddons
                if (data.selected) {
                    // At the maximum, the new pick is undone and a toast is shown. For example,
                    // with mainaddons_count 2 and 2 already picked, a third tap is reverted.
                    if (selection >= mainAddon.mainaddons_count) {
                        "You can select only ${mainAddon.mainaddons_count} ${mainAddon.mainaddons_name}".showToast(
                            requireActivity()
                        )
                        data.selected = !data.selected
                        addonsFeed[position] = data
                    } else {
                        mainAddon.selectedSubAddons += 1
                        addOnTotal += data.subaddons_price
                        mainAddon.selectedSubAddonsPrice += data.subaddons_price
                        // indexOfMainAddOn comes from mainAddOns but indexes addonsFeed. This
                        // works because manageAdapter puts the main add-ons first, in the same
                        // order.
                        addonsFeed[indexOfMainAddOn] = mainAddon
                    }
                } else {
                    mainAddon.selectedSubAddons -= 1
                    addOnTotal -= data.subaddons_price
                    mainAddon.selectedSubAddonsPrice -= data.subaddons_price
                    addonsFeed[indexOfMainAddOn] = mainAddon
                }
                // Once the count reaches the maximum, every sub is flagged allSelected and the
                // parent's header is dropped from the feed.
                if (mainAddon.selectedSubAddons >= mainAddon.mainaddons_count) {
                    mainAddon.sub_addons?.let {
                        for (subAddOn in mainAddon.sub_addons!!) {
                            subAddOn.allSelected = true
                        }
                    }
                    val header = Header()
                    header.addonId = mainAddon.id
                    var indexToRemove = addonsFeed.indexOf(header)
                    if (indexToRemove != -1) {
                        addonsFeed.removeAt(indexToRemove)
                    }
                }
                validateButton()
            } else {
                // When no parent is found, the tap is reverted and "Invalid addon" is shown.
                data.selected = !data.selected
                addonsFeed[position] = data
                "Invalid addon".showToast(requireActivity())
            }
            addonAdapter!!.notifyDataSetChanged()
            Log.e("Sub Addon Total: ", "" + addOnTotal)
        }
        if (isDineIn) {
            createDineInFirstItem()
            updateDineInCartItem()
        } else {
            createFirstItem()
            updateCartItem()
        }
    }

    /**
     * The button is enabled only when every main add-on of the selected variant has a selected
     * count within its minimum and maximum. A selected main add-on also makes it invalid when no
     * selectedForView sub has been collected so far in the loop. For example, a minimum of 1 with
     * 0 picks disables the button. A null main_addons list throws, and the catch leaves the button
     * as it was.
     */
    private fun validateButton() {
        try {
            var isValid = true
            var addOnSubs = ArrayList<SubAddOn>()
            if (selectedVariant != null) {
                for (mainAddOn in selectedVariant!!.main_addons!!) {
                    //Check the selected count against the addon's minimum and maximum
                    val aboveMax = mainAddOn.selectedSubAddons > mainAddOn.mainaddons_count
                    val belowMin = mainAddOn.mainaddons_mini_count > mainAddOn.selectedSubAddons
                    if (belowMin || aboveMax) {
                        isValid = false
                    }
                    for (subAddOn in mainAddOn.sub_addons!!) {
                        if (subAddOn.selectedForView) {
                            addOnSubs.add(subAddOn)
                        }
                    }
                    if (mainAddOn.selected) {
                        if (addOnSubs.size == 0) {
                            isValid = false
                        }
                    }
                }
            }
            viewDataBinding!!.llAddToBasket.isEnabled = isValid
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * LOADING shows the loader and hides the content. SUCCESS fades the loader out after a 10 ms
     * delay, shows the content, replaces menuItem, copies the variants into both menu_details and
     * dinein_menu_details, and then runs updateViews before manageAdapter so a variant is selected
     * first. Other statuses are ignored.
     */
    override fun setupObserver() {
        menuitemViewModel.lvGetMenuItemDetail.observe(this, { response ->
            when (response.status) {
                Status.LOADING -> {
                    viewDataBinding!!.llLoading.visibility = View.VISIBLE
                    viewDataBinding!!.llData.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    viewDataBinding!!.llLoading.postDelayed({
                        viewDataBinding!!.llLoading.animate().alpha(0.0f).setListener(object :
                            Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                // The safe call skips the change if the binding is gone by the
                                // time the fade ends.
                                viewDataBinding?.llLoading?.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }

                            override fun onAnimationRepeat(animation: Animator?) {
                            }

                        })
                    }, 10)
                    viewDataBinding!!.llData.visibility = View.VISIBLE
                    productDetails = response.data
                    menuItem = productDetails
                    menuItem!!.menu_details = productDetails!!.variants
                    menuItem!!.dinein_menu_details = productDetails!!.variants
                    updateViews()
                    manageAdapter()
                }
            }
        })
    }

    /**
     * Fills the title, description, image and variant list, selects the first variant, resets the
     * quantity label to "1" and shows the discounted unit price. For example, a price of 200 at 10
     * percent shows 180, and with a cart total of 500 the Total line shows 680. When the price is
     * 0 or less, the price labels are not changed.
     */
    private fun updateViews() {
        menuItem?.let {
            if (showImages) {
                viewDataBinding!!.cvMenuImage.visibility = View.VISIBLE
            } else {
                viewDataBinding!!.cvMenuImage.visibility = View.GONE
            }
            viewDataBinding!!.tvMenuTitle.text = menuItem!!.menu_name
            viewDataBinding!!.tvMenuItemDescription.text = menuItem!!.menu_description
            // The image card depends on menu_image being non-null, but the image loaded is
            // image_url, with the round logo as placeholder and error image.
            if (menuItem!!.menu_image != null) {
                Glide.with(requireActivity()).load(menuItem!!.image_url)
                    .placeholder(R.drawable.tiifntom_round_logo).error(R.drawable.tiifntom_round_logo)
                    .into(viewDataBinding!!.ivItem)

            } else {
                viewDataBinding!!.cvMenuImage.visibility = View.GONE
            }
            // Variants update
            variants.clear()
            // Both lists were set from the same fetched variants in the observer, so either branch
            // sees the same items.
            if (isDineIn)
                variants.addAll(menuItem!!.dinein_menu_details!!)
            else
                variants.addAll(menuItem!!.menu_details!!)

            if (variants.size > 0) {
                selectedVariant = variants[0]
                MenuVariantAdapter.setSelectedVariant(selectedVariant!!.id)

            }
            variantAdapter!!.notifyDataSetChanged()
            viewDataBinding!!.tvQuantity.setText("1")
            try {
                if (selectedVariant != null) {
                    if (selectedVariant!!.orginal_price > 0) {

                        val discount = ((selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100f)
                        viewDataBinding!!.tvAddOnTotal.text =
                            Application.currencySymbol + Application.format(selectedVariant!!.orginal_price - discount)
                        viewDataBinding!!.ivMinus.visibility = View.INVISIBLE

                        if (cartSummary == null) {
                            viewDataBinding!!.tvCartTotal.text = "Total: ${
                                Application.currencySymbol
                            }${Application.format((selectedVariant!!.orginal_price - discount))}"

                        } else {
                            viewDataBinding!!.tvCartTotal.text =
                                "Total: ${Application.currencySymbol}${
                                    Application.format(
                                        (selectedVariant!!.orginal_price - discount) + cartSummary!!.total
                                    )
                                }"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the variant list from the fetched menu and resets the add-on feed to only the
     * selected variant's main add-ons, which drops any headers and subs. It then sets the button
     * with the same count rules as validateButton, except that subs are counted by selected
     * instead of selectedForView. No add-ons enables the button. With no selected variant, the
     * feed and the button are left as they were.
     */
    private fun manageAdapter() {
        try {
            if (productDetails != null) {
                variants.clear()
                productDetails!!.variants?.let { variants.addAll(productDetails!!.variants!!) }
                variantAdapter!!.notifyDataSetChanged()
                mainAddOns.clear()

                if (selectedVariant != null) {
                    //Handle Addons
                    if (selectedVariant!!.main_addons != null) {
                        selectedVariant!!.main_addons?.let {
                            mainAddOns.addAll(selectedVariant!!.main_addons!!)
                        }
                    }
                    addonsFeed.clear()
                    if (mainAddOns.size > 0) {
                        var isValid = true
                        var selectedAddOns = ArrayList<SubAddOn>()
                        for (mainAddOn in selectedVariant!!.main_addons!!) {
                            val aboveMax = mainAddOn.selectedSubAddons > mainAddOn.mainaddons_count
                            val belowMin = mainAddOn.mainaddons_mini_count > mainAddOn.selectedSubAddons
                            if (belowMin || aboveMax) {
                                isValid = false
                            }
                            for (subAddOn in mainAddOn.sub_addons!!) {
                                if (subAddOn.selected) {
                                    selectedAddOns.add(subAddOn)
                                }
                            }
                            if (mainAddOn.selected) {
                                if (selectedAddOns.size == 0) {
                                    isValid = false
                                }
                            }
                        }
                        viewDataBinding!!.llAddToBasket.isEnabled = isValid
                    } else {
                        viewDataBinding!!.llAddToBasket.isEnabled = true
                    }
                    addonsFeed.addAll(mainAddOns)
                    addonAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When the dialog shows, it finds the Material bottom sheet container and opens it fully
     * expanded. skipCollapsed makes a downward drag hide the sheet instead of stopping halfway.
     * The content decides the height, and the peek height is set to 1000 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isFitToContents = true
                bottomSheetBehavior.peekHeight = 1000
            }
        }
        return dialog
    }
}
