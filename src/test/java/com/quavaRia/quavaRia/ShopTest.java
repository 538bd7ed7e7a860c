/*
 * Tests the pre-order shop as a logged-in dieter. openShop goes from the cart icon through the
 * clinic list to the product list; the tests then tap controls inside list rows, edit the cart in
 * its bottom sheet and on the product page, and place orders through the note dialogs. Results are
 * checked on the screens started, in the orders and HTTP calls the backend records, and in the
 * shared cart IdealAppController.productList, which the tests read directly. The history tests
 * read orders the backend already holds. All tests run on a fixed 360x780 dp screen.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.Orders.MyOrdersActivity;
import com.quavaRia.quavaRia.ui.activity.Orders.OrderSummeryActivity;
import com.quavaRia.quavaRia.ui.activity.cart.CartBottomSheet;
import com.quavaRia.quavaRia.ui.activity.cart.ClinicList;
import com.quavaRia.quavaRia.ui.activity.cart.FavoriteProductActivity;
import com.quavaRia.quavaRia.ui.activity.cart.OrderPlacedActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductCategoryActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductDetailActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Pre-ordering products from the cart icon, the order history, categories and favourites. */
@Config(qualifiers = "w360dp-h780dp")
public class ShopTest extends LoggedInTest {

    /** From the main screen's cart icon to the product list of the dieter's only pre-order clinic. */
    private ProductListActivity openShop() {
        MasterActivity master = logIn();
        master.findViewById(R.id.ivCard).performClick();
        // follow must land on the clinic list, which in turn requests the shop with clinic 101 and
        // country CA as extras.
        Activity clinics = follow(master);
        assertTrue(clinics instanceof ClinicList);
        Intent next = nextScreen(clinics);
        assertEquals("101", next.getStringExtra("clinicId"));
        assertEquals("CA", next.getStringExtra("countryCode"));
        // The product list is started from that very intent, and settle() runs before returning so
        // the tests read loaded rows.
        ProductListActivity shop = (ProductListActivity) start(ProductListActivity.class, next);
        settle();
        return shop;
    }

    /** A control (by id) of the shown row whose text view reads `name`. */
    private static View inRow(View root, String name, int id) {
        // Climbs from the label through its parents and searches each ancestor for the id. The
        // first match is therefore the control nearest the label, the one in its own row. For
        // "Vanilla Pudding" and iv_plus, the label has no plus inside it, but its row does, and
        // that plus is returned before any wider parent holding other rows' pluses is searched.
        TextView label = withText(root, name);
        assertNotNull(name + " not shown", label);
        for (View v = label; v != null; v = (View) v.getParent()) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no control " + id + " beside " + name);
    }

    private static void tap(Activity activity, String row, int id) {
        inRow(activity.getWindow().getDecorView(), row, id).performClick();
        // Runs what the click posts, so counts and rows are updated before the next assert.
        idle(1);
    }

    /** Opens the cart sheet from the strip at the bottom of the list. */
    private static View cartSheet(ProductListActivity shop) {
        shop.findViewById(R.id.ll_layout).performClick();
        idle(1);
        // The sheet is found among the fragments. reduce keeps the last CartBottomSheet, so a
        // sheet opened a second time in one test gives the newest one, and get() fails the test if
        // none opened.
        DialogFragment sheet = (DialogFragment) shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartBottomSheet).reduce((a, b) -> b).get();
        // The sheet's rows live in its dialog window, not in the activity's, so that window's
        // decor view is returned.
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Places the order from the sheet, answering the note question with the note (or no note). */
    private void order(View sheet, String note) {
        // The order button first asks whether to add a note. null answers no, so the order goes
        // without a note. Otherwise yes opens a second dialog whose note field is filled and
        // saved. Each dialog is taken as the latest one shown, so the taps must come in this
        // order.
        sheet.findViewById(R.id.tv_Orders).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        if (note == null) {
            question.findViewById(R.id.button_no).performClick();
            return;
        }
        question.findViewById(R.id.button_yes).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_note_meal)).setText(note);
        editor.findViewById(R.id.button_save_note).performClick();
    }

    private List<JsonObject> orders() {
        // The tests read the last element as the newest order.
        return backend.records("preorderOrders", DIETER);
    }

    @Test
    public void aPreOrderIsPlacedFromTheCart() {
        ProductListActivity shop = openShop();
        View list = shop.findViewById(R.id.product_list_rv);
        // the clinic's Canadian products that are not "Not Available", by name
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        // Both of these products are among the clinic's, yet neither may be shown.
        assertNull(withText(list, "Maple Oatmeal"));
        assertNull(withText(list, "Chocolate Drink Mix (US)"));

        tap(shop, "Chocolate Drink Mix", R.id.addToCart);
        // Add then plus gives the drink mix 2 and the pudding 1. The strip counts 2 distinct
        // lines, while the sheet totals 3 units.
        tap(shop, "Chocolate Drink Mix", R.id.iv_plus);
        tap(shop, "Vanilla Pudding", R.id.addToCart);
        assertEquals("2", text(shop, R.id.total_cart_item));
        View sheet = cartSheet(shop);
        assertEquals("3", ((TextView) sheet.findViewById(R.id.total_cart_qty)).getText().toString());
        // Three units meet the clinic's minimum, so this order is accepted.
        order(sheet, "Pick-up on Monday");

        assertEquals(OrderPlacedActivity.class.getName(), nextScreen(shop).getComponent().getClassName());
        // Read after the post, the last record is the order just placed.
        JsonObject placed = orders().get(orders().size() - 1);
        assertEquals("Pick-up on Monday", placed.get("orderNotes").getAsString());
        assertEquals("101", placed.get("clinicId").getAsString());
        JsonArray lines = placed.getAsJsonArray("products");
        // the newest cart line first
        assertEquals("Vanilla Pudding", lines.get(0).getAsJsonObject().get("productName").getAsString());
        // The older drink-mix line comes second and keeps the quantity of 2 set by the plus.
        assertEquals("CA-1001", lines.get(1).getAsJsonObject().get("productCode").getAsString());
        assertEquals("Chocolate Drink Mix", lines.get(1).getAsJsonObject().get("productName").getAsString());
        assertEquals(2, lines.get(1).getAsJsonObject().get("productQuantity").getAsInt());
        assertTrue(backend.calls().contains("POST /api/1.0/ip/preorder/order/5001 -> 200"));
        // After a successful order the shared cart is emptied and the drawer handle hidden.
        assertTrue(IdealAppController.productList.isEmpty());
        assertEquals(View.GONE, shop.findViewById(R.id.drawerHandle).getVisibility());
        assertStillLoggedIn();
    }

    @Test
    public void anOrderUnderTheMinimumOrWithAnEmptyNoteIsNotPlaced() {
        ProductListActivity shop = openShop();
        tap(shop, "Chocolate Drink Mix", R.id.addToCart);
        tap(shop, "Vanilla Pudding", R.id.addToCart);

        // A note of only spaces counts as empty: the app asks for a note and no order request is
        // made at all.
        order(cartSheet(shop), "   ");
        assertShows(shop, shop.getString(R.string.please_add_note));
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("preorder/order")));

        // the clinic takes orders of 3 units or more
        order(cartSheet(shop), null);
        // Answering no skips the note, and the backend answers 422 for 1+1 = 2 units. The backend
        // still holds only 1 order for the dieter, the cart keeps both lines and no screen is
        // started.
        assertShows(shop, "Order is not placed.");
        assertTrue(backend.calls().contains("POST /api/1.0/ip/preorder/order/5001 -> 422"));
        assertEquals(1, orders().size());
        assertEquals(2, IdealAppController.productList.size());
        assertNull(startedScreen(shop));
    }

    @Test
    public void theCartIsEditedInTheSheetAndOnTheProductPage() {
        ProductListActivity shop = openShop();
        tap(shop, "Chocolate Drink Mix", R.id.addToCart);
        // the list's minus at 1 takes the product out of the cart
        tap(shop, "Chocolate Drink Mix", R.id.iv_min);
        assertTrue(IdealAppController.productList.isEmpty());
        assertEquals(View.GONE, shop.findViewById(R.id.drawerHandle).getVisibility());

        tap(shop, "Chocolate Drink Mix", R.id.addToCart);
        tap(shop, "Vanilla Pudding", R.id.addToCart);
        View sheet = cartSheet(shop);
        // Starting from 1+1, the pudding's plus makes 3 units. The sheet's minus on the drink mix
        // at 1 leaves the total at 3, unlike the list's minus. The trash then removes the drink
        // mix, leaving 2 units in one line.
        inRow(sheet, "Vanilla Pudding", R.id.iv_plus).performClick();
        inRow(sheet, "Chocolate Drink Mix", R.id.iv_min).performClick();
        assertEquals("3", ((TextView) sheet.findViewById(R.id.total_cart_qty)).getText().toString());
        inRow(sheet, "Chocolate Drink Mix", R.id.trash).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.total_cart_qty)).getText().toString());
        assertEquals(1, IdealAppController.productList.size());
        assertEquals(2, IdealAppController.productList.get(0).getProductQuantity());

        // the product page shows the cart's count; it removes the product, or adds it with its own count
        tap(shop, "Vanilla Pudding", R.id.ll_root);
        // Tapping the row's root requests the product page, which is started here from that
        // intent.
        ProductDetailActivity page = (ProductDetailActivity) start(ProductDetailActivity.class, nextScreen(shop));
        assertEquals("Seven sachets of vanilla pudding.", text(page, R.id.tvProductDetail));
        assertEquals("2", text(page, R.id.tvCounter));
        // With the product in the cart the page's button removes it. After a plus, the button
        // reads add_to_cart and adds the product with the page's own count: 2+1 = 3.
        page.findViewById(R.id.tvAddToCart).performClick();
        assertTrue(shows(page, page.getString(R.string.product_remove_msg)));
        assertTrue(IdealAppController.productList.isEmpty());
        page.findViewById(R.id.iv_plus).performClick();
        assertEquals(page.getString(R.string.add_to_cart), text(page, R.id.tvAddToCart));
        page.findViewById(R.id.tvAddToCart).performClick();
        assertTrue(shows(page, page.getString(R.string.add_to_cart_msg)));
        assertEquals(3, IdealAppController.productList.get(0).getProductQuantity());
    }

    @Test
    public void theOrderHistoryShowsTheRecordedOrders() {
        ProductListActivity shop = openShop();
        shop.findViewById(R.id.tv_Orders).performClick();
        MyOrdersActivity history = (MyOrdersActivity) start(MyOrdersActivity.class, nextScreen(shop));
        settle();
        // The start date is fixed and the end date is left open in the match. The call list is the
        // failure message, so a miss shows what was requested.
        assertTrue(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/1.0/ip/preorder/5001/orders?startDate=2019-01-01&endDate=") && c.endsWith("200")));
        assertTrue(shows(history, "Order #8101"));
        assertTrue(shows(history, "Processed"));
        assertEquals("4", ((TextView) inRow(history.findViewById(R.id.rvOrderList), "Order #8101", R.id.orderProductQty)).getText().toString());

        // LLItems is the tappable area of the order row, found beside its label.
        inRow(history.findViewById(R.id.rvOrderList), "Order #8101", R.id.LLItems).performClick();
        OrderSummeryActivity summary = (OrderSummeryActivity) start(OrderSummeryActivity.class, nextScreen(history));
        assertEquals("4", text(summary, R.id.orderProductQty));
        assertEquals("Pick-up on Friday", text(summary, R.id.orderNote));
        // The summary lists each product's own quantity; the drink mix accounts for 3 of the
        // order's 4 units.
        assertEquals("3", ((TextView) inRow(summary.findViewById(R.id.productRecycler), "Chocolate Drink Mix", R.id.product_qty)).getText().toString());
        assertStillLoggedIn();
    }

    @Test
    public void withoutOrdersTheHistorySaysSo() {
        // A second account signs in through the login screen instead of logIn(). The history then
        // asks for account 5002's orders, and with none it hides the main list and shows the
        // no-orders label.
        LoginActivity login = loginScreen();
        submit(login, "sam.lee@example.com", PASSWORD);
        until("login", () -> startedScreen(login) != null);
        MyOrdersActivity history = start(MyOrdersActivity.class, new Intent());
        settle();
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/1.0/ip/preorder/5002/orders")));
        assertEquals(View.GONE, history.findViewById(R.id.LLMain).getVisibility());
        assertTrue(shows(history, history.getString(R.string.lbl_no_orders)));
    }

    @Test
    public void categoriesAndFavouritesOpenWhenStarted() {
        logIn();
        ProductCategoryActivity categories = start(ProductCategoryActivity.class, new Intent());
        settle();
        // Both the client's organization assignment and the categories of clinic 101 must have
        // been requested. Clinic 101 is also stored in the clinicId preference.
        assertTrue(backend.calls().contains("GET /api/1.0/organizationAssignment/client -> 200"));
        assertTrue(backend.calls().contains("GET /api/1.0/ip/preorder/category?expandProducts=false&clinicId=101 -> 200"));
        assertTrue(shows(categories, "Drinks"));
        assertTrue(shows(categories, "Snacks"));
        assertEquals("101", prefs().getStringFromSharedPreferce("clinicId"));

        categories.findViewById(R.id.tvFavorites).performClick();
        // The favourites row must open FavoriteProductActivity, with 20 products in its list.
        Activity favourites = follow(categories);
        assertTrue(favourites instanceof FavoriteProductActivity);
        assertEquals(20, ((RecyclerView) favourites.findViewById(R.id.rvFavProduct)).getAdapter().getItemCount());
    }
}
