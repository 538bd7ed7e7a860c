/*
 * Stand-in for the app's backend (not the real one): the route table. One line per route,
 * method + base + path as written in the app's network/ApiServices.java, pointing at a handler
 * method. When several patterns fit a path, the one with fewer {parameters} wins; a HEAD
 * request without a HEAD route is answered by the GET route, without a body. "open" routes
 * need no Authorization header; every other route answers 401 with an empty body when the
 * header's SELVERA token is missing or unknown.
 *
 * To add a route: add a line here; for plain storage use d.storeIn("collection") (stores the
 * JSON body, form fields or query as a record owned by the caller) and d.listOf("collection")
 * (that collection's records of the caller, or of ?account=/?client=).
 */
package backend;

import java.util.ArrayList;
import java.util.List;

final class Routes {
    static final String API = "api";
    static final String WS = "ws";

    private Routes() {
    }

    static List<Route> table(Store store) {
        AccountRoutes a = new AccountRoutes(store);
        DashboardRoutes d = new DashboardRoutes(store);
        List<Route> t = new ArrayList<>();

        // Onboarding, login, signup
        t.add(open("POST", API, "1.0/token/login", a::login));
        t.add(auth("GET", API, "1.0/token", a::me));
        t.add(auth("PUT", API, "1.1/token", a::updatePreferences));
        t.add(auth("POST", API, "1.0/logout", a::logout));
        t.add(open("POST", API, "1.0/access/passwordReset", a::passwordReset));
        t.add(open("HEAD", API, "2.0/account", a::emailCheck));
        t.add(open("POST", API, "1.1/register", a::register));
        t.add(auth("POST", API, "1.0/device", a::addDevice));
        t.add(auth("GET", API, "1.0/device/association", a::deviceAssociations));
        t.add(auth("DELETE", API, "1.0/device/association", a::deleteDevice));
        t.add(auth("POST", API, "3.0/notification/language", a::notificationLanguage));

        // Profile (account, photos, phase, clinic and coaches of the dieter)
        t.add(auth("GET", API, "2.0/account/{client}", a::getAccount));
        t.add(auth("PUT", API, "2.0/account/{client}", a::putAccount));
        t.add(auth("PATCH", API, "2.0/account/{id}", a::patchAccount));
        for (String slot : new String[]{"avatar", "before", "after", "lifestyle"}) {
            t.add(auth("PUT", API, "2.0/account/{client}/" + slot, a.putImage(slot)));
            t.add(auth("DELETE", API, "2.0/account/{client}/" + slot, a.deleteImage(slot)));
        }
        t.add(auth("GET", API, "2.0/account/{id}/phase", a::phase));
        t.add(auth("GET", API, "2.0/assignment/providers", a::assignmentProviders));

        // Coach mode
        t.add(open("POST", API, "1.0/token/azurelogin", a::azureLogin));
        t.add(auth("GET", API, "1.1/organizationAssignment/provider/{id}", a::providerOrganizations));
        t.add(auth("GET", API, "2.0/archive/client", a::dieterList));

        // Clinic locator, on the WS base
        t.add(open("GET", WS, "cliniclocator/api/clinics/{radius}/{latitude}/{longitude}/0/2", a::clinicsNear));
        t.add(open("GET", WS, "cliniclocator/api/clinics/{country}/{state}", a::clinicsByState));

        // Home dashboard
        t.add(auth("GET", API, "3.0/accounts/summary", d::accountsSummary));
        t.add(auth("GET", API, "2.0/measurement/dieter-summary", d::dieterSummary));
        t.add(auth("GET", API, "1.0/measurement/body", d::bodyRecords));
        t.add(auth("GET", API, "1.0/measurement/body/summary", d::bodySummary));
        t.add(auth("GET", API, "2.0/measurement/body/inches", d::inches));
        t.add(auth("POST", API, "2.0/measurement/body", d::addMeasurement));
        t.add(auth("GET", API, "3.0/notification", d::notifications));
        t.add(auth("DELETE", API, "3.0/notification/{id}", d::deleteNotification));
        t.add(auth("DELETE", API, "3.0/notification", d::deleteAllNotifications));
        t.add(auth("POST", API, "2.0/mood", d::addMood));
        t.add(auth("PUT", API, "2.0/mood/{id}", d::updateMood));
        t.add(auth("GET", API, "2.0/mood", d::listMoods));
        t.add(auth("GET", API, "1.0/ip/video/playlist", d::playlists));
        t.add(auth("GET", API, "1.0/ip/video", d::videos));
        t.add(auth("GET", API, "1.0/ip/video/account", d::homeVideo));

        // 0. First calls of the main screen's tabs and icons (journal day, clinic meetings, cart, profile goals)
        TabStartRoutes tabs = new TabStartRoutes(store);
        t.add(auth("GET", API, "3.0/goal/progress", tabs::goalProgress));
        t.add(auth("GET", API, "3.0/goal/requirements", tabs::goalRequirements));
        t.add(auth("GET", API, "3.0/food/meal/type/{type}", tabs::mealsByType));
        t.add(auth("GET", API, "2.0/meeting", tabs::meetings));
        t.add(auth("GET", API, "1.0/ip/preorder/exemptClinics", tabs::preorderClinics));
        t.add(auth("GET", API, "1.0/goal", tabs::goals));

        // Trackers: days of steps and nights of sleep
        TrackerRoutes tracker = new TrackerRoutes(store);
        t.add(auth("POST", API, "1.0/measurement/activity", tracker::addSteps));
        t.add(auth("GET", API, "1.0/measurement/activity", tracker::steps));
        t.add(auth("POST", API, "1.0/measurement/sleep", tracker::addSleep));
        // Food journal: catalogue, logging a day's meals, favourites, full meals, recipes
        FoodRoutes food = new FoodRoutes(store);
        t.add(auth("GET", API, "3.0/food/categories", food::categories));
        t.add(auth("GET", API, "3.0/food/search", food::search));
        t.add(auth("GET", API, "3.0/food/ingredient", food::ingredient));
        t.add(auth("PATCH", API, "3.0/food/meal", food::upsertMeal));
        t.add(auth("POST", API, "3.0/food/meal", food::saveMeal));
        t.add(auth("POST", API, "3.0/food/consumed/{mealId}", food::submitMeal));
        t.add(auth("POST", API, "1.0/food/meal", food::createCustomMeal));
        t.add(auth("GET", API, "1.0/food/meal/{id}", food::getMeal));
        t.add(auth("POST", API, "1.0/food/consumed", food::consumeMeal));
        t.add(auth("POST", API, "3.0/food/favorite", food::addFavorite));
        t.add(auth("DELETE", API, "3.0/food/favorite", food::deleteFavorite));
        t.add(auth("POST", API, "3.0/food/fullmeal", food::createFullMeal));
        t.add(auth("DELETE", API, "3.0/food/fullmeal/{id}", food::deleteFullMeal));
        t.add(auth("GET", API, "3.0/food/fullmeal", food::fullMeals));
        t.add(auth("PUT", API, "3.0/food/fullmeal/{id}", food::updateFullMeal));
        t.add(auth("GET", API, "3.0/food/favorite", food::favorites));
        t.add(auth("GET", API, "3.0/food/recipe", food::recipes));
        t.add(auth("GET", API, "3.0/food/recipe/{id}", food::getRecipe));
        t.add(auth("POST", API, "3.0/food/recipe", food::addRecipe));
        t.add(auth("PUT", API, "3.0/food/recipe/{id}", food::editRecipe));
        t.add(auth("DELETE", API, "2.0/food/recipe/{id}", food::deleteRecipe));
        t.add(auth("POST", API, "3.0/food/meal/recipe/{id}", food::logRecipe));
        t.add(auth("GET", API, "2.0/food/consumed", food::consumed));
        t.add(auth("POST", API, "2.0/food/consumed", food::consumeFoods));
        t.add(auth("GET", API, "2.0/goal/consumed", food::consumedGoal));
        t.add(auth("GET", API, "1.0/food/consumed/{id}", food::consumedEntry));
        t.add(auth("DELETE", API, "1.0/food/consumed/{id}", food::deleteConsumed));
        t.add(auth("PUT", API, "1.0/food/meal/{id}", food::editMeal));
        t.add(auth("GET", API, "1.0/food", food::foods));
        t.add(auth("GET", API, "2.0/food", food::foods));
        t.add(auth("GET", API, "1.0/food/ingredient/{id}", food::legacyIngredient));
        t.add(auth("GET", API, "1.0/food/favorite", food::legacyFavorites));
        t.add(auth("GET", API, "2.0/food/approved/phase/{phaseId}", food::approvedFoods));
        t.add(auth("GET", API, "2.0/food/approved/phase/{phaseId}/search", food::approvedFoods));
        // Water and supplements
        WaterRoutes water = new WaterRoutes(store);
        t.add(auth("POST", API, "3.0/hydration", water::addWater));
        t.add(auth("PUT", API, "3.0/hydration", water::updateWater));
        t.add(auth("GET", API, "3.0/hydration/summary", water::waterSummary));
        t.add(auth("PUT", API, "1.0/supplement", water::putSupplements));
        t.add(auth("GET", API, "1.0/supplement/summary", water::supplementSummary));

        // Progress charts (body and water summaries above)
        ProgressRoutes progress = new ProgressRoutes(store, d);
        t.add(auth("GET", API, "2.0/measurement/body", progress::bmiSeries));
        t.add(auth("GET", API, "1.0/measurement/activity/summary", progress::stepsSummary));
        t.add(auth("GET", API, "1.0/measurement/sleep/summary", progress::sleepSummary));
        // Clinic: finding and joining one, threads and chat, appointments, tell a friend
        ClinicRoutes c = new ClinicRoutes(store);
        t.add(auth("GET", API, "1.0/ip/clinic/locator", c::locator));
        t.add(auth("POST", API, "2.0/association", c::associate));
        t.add(auth("POST", API, "1.0/thread", c::createThread));
        t.add(auth("GET", API, "1.0/thread", c::threads));
        t.add(auth("GET", API, "1.0/thread/{threadId}", c::thread));
        t.add(auth("POST", API, "1.0/message", c::sendMessage));
        t.add(auth("GET", API, "2.0/available/range/getDetailedRange", c::detailedRange));
        t.add(auth("GET", API, "2.0/meeting/unavailable", c::unavailable));
        t.add(auth("POST", API, "2.0/meeting", c::book));
        t.add(auth("DELETE", API, "1.0/schedule/attendee", c::leaveMeeting));
        t.add(auth("GET", API, "1.0/schedule/scheduler", c::scheduler));
        t.add(auth("POST", API, "1.0/schedule/meeting", c::book));
        t.add(auth("POST", API, "2.0/tell-a-friend", c::tellAFriend));
        // Shop: catalogue, categories, orders (the order form goes to the shop URL, quavaria.shop.url)
        ShopRoutes shop = new ShopRoutes(store);
        t.add(auth("GET", API, "1.0/ip/preorder/product", shop::products));
        t.add(auth("GET", API, "1.0/ip/preorder/category", shop::categories));
        t.add(auth("GET", API, "1.0/organizationAssignment/client", shop::clientClinics));
        t.add(auth("POST", API, "1.0/ip/preorder/order/{clientId}", shop::placeOrder));
        t.add(auth("GET", API, "1.0/ip/preorder/{id}/orders", shop::orders));

        // Profile: goals, pictures, BMR
        ProfileRoutes profile = new ProfileRoutes(store);
        t.add(auth("PUT", API, "1.0/goal", profile::saveGoals));
        for (String slot : new String[]{"avatar", "before", "after", "lifestyle"}) {
            t.add(open("GET", API, "2.0/account/{client}/" + slot, profile.image(slot)));
        }
        t.add(auth("GET", API, "2.0/measurement/body/bmr", profile::bmr));
        // Coach mode: the quick-read lead
        CoachRoutes coach = new CoachRoutes(store);
        t.add(auth("POST", API, "1.0/ip/lead-panel/lead", coach::lead));

        // Later jobs: add lines here. Plain storage needs no handler method, e.g.
        //   t.add(auth("POST", API, "3.0/hydration", d.storeIn("hydration")));
        //   t.add(auth("GET", API, "2.0/tell-a-friend", d.listOf("tellAFriend")));
        return t;
    }

    static Route open(String method, String base, String path, Route.Handler h) {
        return new Route(method, base, path, true, h);
    }

    static Route auth(String method, String base, String path, Route.Handler h) {
        return new Route(method, base, path, false, h);
    }
}
