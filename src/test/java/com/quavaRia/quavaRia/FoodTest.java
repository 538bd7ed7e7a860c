package com.quavaRia.quavaRia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.ui.activity.addFood.ActivityFavouriteAndRecipe;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Base of the food journal's tests: the main screen is kept with its controller, so
 * it is paused while another screen of the app is in front and resumed when that one closes.
 */
public abstract class FoodTest extends LoggedInTest {
    protected static final String TODAY = LocalDate.now().toString();

    protected ActivityController<MasterActivity> main;

    @Before
    public void freshScreenState() {
        // the screens hand their origin on in statics that a new process starts empty
        AppConstants.FROM_PAGE = "";
        AppConstants.FROM_PAGE_CLICK = "";
        AppConstants.FROM_PAGE_DATA = "";
        AppConstants.NOTE = "";
        System.clearProperty("codescanner.code");
    }

    @After
    public void closeMain() {
        System.clearProperty("codescanner.code");
    }

    /** Logs the dieter in and keeps the main screen it opens. */
    @Override
    protected MasterActivity logIn() {
        LoginActivity login = loginScreen();
        submit(login, DIETER, PASSWORD);
        until("login to open the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MasterActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        settle();
        return main.get();
    }

    /** Starts the screen the activity opened, with the main screen behind it stopped. */
    protected <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent next = nextScreen(from);
        assertNotNull(next);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("opened " + next.getComponent().getClassName());
        }
        if (from == main.get()) main.pause().stop();
        ActivityController<T> c = Robolectric.buildActivity(cls, next).setup();
        settle();
        return c;
    }

    /** Starts the screen another screen of the app opened, that one stopped behind it. */
    protected <T extends Activity> ActivityController<T> openFrom(ActivityController<? extends Activity> from, Class<T> cls) {
        Intent next = nextScreen(from.get());
        assertNotNull(next);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("opened " + next.getComponent().getClassName());
        }
        from.pause().stop();
        ActivityController<T> c = Robolectric.buildActivity(cls, next).setup();
        settle();
        return c;
    }

    /** The screen closed (it finished): the main screen comes back. */
    protected void backToMain(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        main.restart().resume();
        settle();
    }

    /** Opens the Journal tab; its meal rows. */
    protected RecyclerView journal(MasterActivity master) {
        master.findViewById(R.id.ll_home_view).performClick();
        settle();
        assertTrue(shown(master) instanceof AddJunaralFr);
        return master.findViewById(R.id.rvItems);
    }

    /** Whether the journal's row of a meal (0 breakfast ... 3 snacks) shows that food is logged. */
    protected static boolean logged(RecyclerView rows, int meal) {
        return visible(rowAt(rows, meal).findViewById(R.id.txtMealAction));
    }

    /** From the journal, the add-food screen of breakfast, its catalogue loaded. */
    protected ActivityController<AddBreakfastActivity> addBreakfast(MasterActivity master) {
        RecyclerView rows = journal(master);
        rowAt(rows, 0).findViewById(R.id.cvRow).performClick();
        ActivityController<AddBreakfastActivity> add = open(master, AddBreakfastActivity.class);
        until("the catalogue", () -> row(decor(add.get()), "Broccoli") != null);
        return add;
    }

    /** From the journal's breakfast, the favourites screen on one of its tabs (0 full meals, 1 items, 2 recipes). */
    protected ActivityController<ActivityFavouriteAndRecipe> favourites(int tab) {
        ActivityController<AddBreakfastActivity> add = addBreakfast(logIn());
        add.get().findViewById(R.id.tab2).performClick();
        ActivityController<ActivityFavouriteAndRecipe> fav = openFrom(add, ActivityFavouriteAndRecipe.class);
        TabLayout tabs = fav.get().findViewById(R.id.tabLayout_my_clinic);
        tabs.getTabAt(tab).select();
        settle();
        return fav;
    }

    /** Picks a food on the add-food screen a screen opened for a result, and hands the result back. */
    protected void pickFood(Activity from, String food) {
        ShadowActivity.IntentForResult pick = shadowOf(from).getNextStartedActivityForResult();
        ActivityController<AddBreakfastActivity> picker = Robolectric.buildActivity(AddBreakfastActivity.class, pick.intent).setup();
        until("the catalogue", () -> row(decor(picker.get()), food) != null);
        row(decor(picker.get()), food).findViewById(R.id.iv_add).performClick();
        dialogWith(food).findViewById(R.id.tvDone).performClick();
        settle();
        assertTrue(picker.get().isFinishing());
        shadowOf(from).receiveResult(pick.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        picker.pause().stop().destroy();
        settle();
    }

    /** The quantity picker's three wheels show at least 48 dp wide on the screen, as a finger needs to turn them. */
    protected static void assertWheelsTurnable(Dialog picker) {
        idle(1);
        float dp = picker.getContext().getResources().getDisplayMetrics().density;
        for (int wheel : new int[]{R.id.number_qty_whole, R.id.number_qty_fraction, R.id.numberUnit}) {
            Rect shown = new Rect();
            assertTrue(picker.findViewById(wheel).getGlobalVisibleRect(shown));
            assertTrue(shown.width() >= 48 * dp);
        }
    }

    /** Turns a number picker as a finger would. */
    protected static void choose(View picker, int value) {
        NumberPicker p = (NumberPicker) picker;
        int old = p.getValue();
        p.setValue(value);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
    }

    /** Ingredients as the stand-in keeps them, from [food id, display unit, servings]... */
    protected static JsonArray ingredients(Object[]... ingredients) {
        JsonArray list = new JsonArray();
        for (Object[] i : ingredients) {
            JsonObject in = new JsonObject();
            in.addProperty("ingredientId", (String) i[0]);
            in.addProperty("displayUnit", (Integer) i[1]);
            in.addProperty("serving", (Number) i[2]);
            list.add(in);
        }
        return list;
    }

    /** A logged meal of the dieter: a day, a type and [food id, display unit, servings]... */
    protected String logged(String day, String type, boolean submitted, Object[]... ingredients) {
        JsonObject meal = new JsonObject();
        meal.addProperty("owner", "5001");
        meal.addProperty("type", type);
        meal.addProperty("date", day);
        meal.addProperty("name", type);
        meal.addProperty("submitted", submitted);
        meal.addProperty("favorite", false);
        meal.add("ingredients", ingredients(ingredients));
        return backend.put("meals", meal).get("id").getAsString();
    }

    /** The item view of a list that shows this text, or null (every row of the lists laid out). */
    protected static View row(View root, String text) {
        expandLists(root);
        TextView t = withText(root, text);
        View v = t;
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** Lays every list under root out at full length, as if the screen were tall enough for all rows. */
    private static void expandLists(View root) {
        if (root instanceof RecyclerView && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getTop() + root.getMeasuredHeight());
            root.requestLayout();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) expandLists(((ViewGroup) root).getChildAt(i));
        }
    }

    /** The row of a list at a position (laid out). */
    protected static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    protected static boolean visible(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.getVisibility() != View.VISIBLE) return false;
        }
        return v != null;
    }

    protected static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static ViewGroup decor(Activity a) {
        return (ViewGroup) a.getWindow().getDecorView();
    }
}
