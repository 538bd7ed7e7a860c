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

        // A. Onboarding, login, signup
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

        // K. Profile (account, photos, phase, clinic and coaches of the dieter)
        t.add(auth("GET", API, "2.0/account/{client}", a::getAccount));
        t.add(auth("PUT", API, "2.0/account/{client}", a::putAccount));
        t.add(auth("PATCH", API, "2.0/account/{id}", a::patchAccount));
        for (String slot : new String[]{"avatar", "before", "after", "lifestyle"}) {
            t.add(auth("PUT", API, "2.0/account/{client}/" + slot, a.putImage(slot)));
            t.add(auth("DELETE", API, "2.0/account/{client}/" + slot, a.deleteImage(slot)));
        }
        t.add(auth("GET", API, "2.0/account/{id}/phase", a::phase));
        t.add(auth("GET", API, "2.0/assignment/providers", a::assignmentProviders));

        // L. Coach mode
        t.add(open("POST", API, "1.0/token/azurelogin", a::azureLogin));
        t.add(auth("GET", API, "1.1/organizationAssignment/provider/{id}", a::providerOrganizations));
        t.add(auth("GET", API, "2.0/archive/client", a::dieterList));

        // Clinic locator, on the WS base
        t.add(open("GET", WS, "cliniclocator/api/clinics/{radius}/{latitude}/{longitude}/0/2", a::clinicsNear));
        t.add(open("GET", WS, "cliniclocator/api/clinics/{country}/{state}", a::clinicsByState));

        // B. Home dashboard
        t.add(auth("GET", API, "3.0/accounts/summary", d::accountsSummary));
        t.add(auth("GET", API, "2.0/measurement/dieter-summary", d::dieterSummary));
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

        // L. Coach mode: the quick-read lead (issue 13)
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
