/*
 * Stand-in for the app's backend (not the real one): handlers for the clinic area: the clinic
 * locator and joining a clinic, message threads, the coaches' availability and the meetings booked
 * in it, and tell-a-friend. Everything is computed from the stored records (seed plus what the app
 * sent):
 *   "clinics"         the locator's clinics (latitude, longitude, clinic_id, ...);
 *   "organizations"   a clinic joined as "ip_<clinic_id>" is its organisation (made from the
 *                     clinic record on the first join);
 *   "threads"         {subject, accounts: [ids], lastMessage...}; "messages" {thread, account,
 *                     content, created}, kept in arrival order;
 *   "availableRanges" a coach's weekly hours: {account (the coach), day (0 = Sunday), duration
 *                     (minutes), start_date, end_date, time_range: [{startTime, endTime} "HH:mm"]},
 *                     the hours in the coach's own time zone;
 *   "meetings"        {startTime, endTime (UTC), type, organizationShortcode, attendees: [ids],
 *                     owner}; a slot is free when no meeting of the coach or of the caller
 *                     overlaps it;
 *   "tellAFriend"     the friends a dieter refers.
 * Shapes: the app's AllClinicResponse.AllClinic, AllThreadsResponse, GetRoomChatFeed,
 * AvailableSlotDateModel, MeetingModels, BaseResponseModel and ScheduleTiminingsResponse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClinicRoutes extends Handlers {
    private static final DateTimeFormatter UTC_MILLIS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    ClinicRoutes(Store store) {
        super(store);
    }

    // ---- finding and joining a clinic --------------------------------------------------

    /**
     * GET 1.0/ip/clinic/locator?latitude&longitude&searchRadius → [AllClinic]: the clinics within
     * searchRadius km of the point, nearest first, each with its distance.
     */
    Reply locator(Request r) {
        double lat = number(r.query("latitude"), "latitude");
        double lng = number(r.query("longitude"), "longitude");
        double radius = number(r.query("searchRadius"), "searchRadius");
        return Reply.ok(Store.array(clinicsWithin(lat, lng, radius)));
    }

    /**
     * POST 2.0/association {account, shortcode} → 200: the account joins the organisation of the
     * shortcode; "ip_<clinic_id>" of a locator clinic without one makes it from the clinic.
     */
    Reply associate(Request r) {
        JsonObject account = subjectOf(r);
        String shortcode = required(r.field("shortcode"), "shortcode");
        JsonObject org = store.organizationByShortcode(shortcode);
        if (org == null) org = organizationOfClinic(shortcode);
        String orgId = Calc.str(org, "organization");
        JsonElement e = account.get("organizations");
        JsonArray orgs = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (!Store.organizationsOf(account).contains(orgId)) orgs.add(orgId);
        account.add("organizations", orgs);
        return Reply.ok();
    }

    private JsonObject organizationOfClinic(String shortcode) {
        String clinicId = shortcode.toLowerCase().startsWith("ip_") ? shortcode.substring(3) : null;
        for (JsonObject c : store.list("clinics")) {
            if (clinicId == null || !clinicId.equals(Calc.str(c, "clinic_id"))) continue;
            JsonObject org = new JsonObject();
            org.addProperty("organization", clinicId);
            org.addProperty("organization_name", Calc.str(c, "name"));
            org.addProperty("organization_shortcode", "ip_" + clinicId);
            org.addProperty("street_address", Calc.str(c, "address_line1"));
            org.addProperty("city", Calc.str(c, "address_city"));
            org.addProperty("state", Calc.str(c, "address_stateprovince"));
            org.addProperty("country", Calc.str(c, "address_countrycode"));
            org.addProperty("is_active", "t");
            org.addProperty("created_at", Calc.nowIso());
            org.add("providers", new JsonArray());
            return store.put("organizations", org);
        }
        throw ApiError.notFound("No clinic with the shortcode " + shortcode);
    }

    // ---- threads and messages ----------------------------------------------------------

    /** POST 1.0/thread (form accounts[0], accounts[1], subject) → {threadId}. */
    Reply createThread(Request r) {
        String subject = required(r.field("subject"), "subject");
        JsonArray accounts = new JsonArray();
        for (int i = 0; r.field("accounts[" + i + "]") != null; i++) {
            String id = r.field("accounts[" + i + "]");
            if (store.accountById(id) == null) throw ApiError.notFound("No account with id " + id);
            accounts.add(Calc.str(store.accountById(id), "id"));
        }
        if (accounts.size() < 2) throw ApiError.badRequest("A thread needs at least two accounts");
        if (!idsOf(accounts).contains(r.myId())) throw ApiError.forbidden("The caller is not in the thread");
        JsonObject thread = new JsonObject();
        thread.addProperty("subject", subject);
        thread.add("accounts", accounts);
        thread.addProperty("lastMessageDate", Calc.nowIso());
        JsonObject stored = store.insert("threads", thread, r.myId());
        JsonObject out = new JsonObject();
        out.addProperty("threadId", Calc.str(stored, "id"));
        return Reply.ok(out);
    }

    /** GET 1.0/thread?accounts[0] → AllThreadsResponse: the account's threads, latest activity first. */
    Reply threads(Request r) {
        String account = r.query("accounts[0]");
        if (Calc.blank(account)) account = r.myId();
        String me = Calc.str(accessible(r, account), "id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : store.list("threads")) {
            if (idsOf(t.getAsJsonArray("accounts")).contains(me)) mine.add(t);
        }
        mine.sort(Comparator.comparing((JsonObject t) -> Calc.str(t, "lastMessageDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject t : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(t, "id"));
            o.addProperty("subject", Calc.str(t, "subject"));
            o.addProperty("lastMessageDate", Calc.str(t, "lastMessageDate"));
            o.addProperty("lastMessageSent", Calc.str(t, "lastMessageSent"));
            o.addProperty("lastMessageId", Calc.str(t, "lastMessageId"));
            o.addProperty("viewed", true);
            JsonArray ids = new JsonArray();
            JsonArray names = new JsonArray();
            JsonArray firstNames = new JsonArray();
            JsonArray lastNames = new JsonArray();
            // the other people in the thread
            for (String id : idsOf(t.getAsJsonArray("accounts"))) {
                JsonObject a = store.accountById(id);
                if (id.equals(me) || a == null) continue;
                ids.add(id);
                firstNames.add(Calc.str(a, "first_name"));
                lastNames.add(Calc.str(a, "last_name"));
                names.add(Calc.str(a, "first_name") + " " + Calc.str(a, "last_name"));
            }
            o.add("accountArray", ids);
            o.add("nameArray", names);
            o.add("firstNameArray", firstNames);
            o.add("lastNameArray", lastNames);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("threads", list);
        out.add("pagination", new JsonObject());
        return Reply.ok(out);
    }

    /** GET 1.0/thread/{threadId} → GetRoomChatFeed: the thread's messages, newest first. */
    Reply thread(Request r) {
        JsonObject thread = threadOf(r, r.param("threadId"));
        List<JsonObject> messages = store.list("messages");
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (!Calc.str(thread, "id").equals(Calc.str(m, "thread"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(m, "id"));
            o.addProperty("account", Calc.str(m, "account"));
            o.addProperty("content", Calc.str(m, "content"));
            o.addProperty("created", Calc.str(m, "created"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Calc.str(thread, "id"));
        out.addProperty("subject", Calc.str(thread, "subject"));
        out.add("messages", list);
        return Reply.ok(out);
    }

    /** POST 1.0/message {threadId, content} → {id, message}: appends the message to the thread. */
    Reply sendMessage(Request r) {
        JsonObject thread = threadOf(r, required(r.field("threadId"), "threadId"));
        String content = required(r.field("content"), "content");
        JsonObject m = new JsonObject();
        m.addProperty("thread", Calc.str(thread, "id"));
        m.addProperty("account", r.myId());
        m.addProperty("content", content);
        m.addProperty("created", Calc.nowIso());
        JsonObject stored = store.insert("messages", m, r.myId());
        thread.addProperty("lastMessageDate", Calc.str(stored, "created"));
        thread.addProperty("lastMessageSent", content);
        thread.addProperty("lastMessageId", Calc.str(stored, "id"));
        List<String> to = new ArrayList<>();
        for (String id : idsOf(thread.getAsJsonArray("accounts"))) {
            JsonObject a = store.accountById(id);
            if (!id.equals(r.myId()) && a != null) to.add(Calc.str(a, "first_name") + " " + Calc.str(a, "last_name"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Calc.str(stored, "id"));
        out.addProperty("message", "Message sent to " + String.join(", ", to));
        return Reply.ok(out);
    }

    /** The thread with this id, when the caller is in it. */
    private JsonObject threadOf(Request r, String id) {
        JsonObject thread = store.find("threads", id.trim());
        if (thread == null) throw ApiError.notFound("No thread " + id);
        if (!idsOf(thread.getAsJsonArray("accounts")).contains(r.myId())) {
            throw ApiError.forbidden("Account " + r.myId() + " is not in thread " + id);
        }
        return thread;
    }

    private static List<String> idsOf(JsonArray a) {
        List<String> ids = new ArrayList<>();
        if (a != null) for (JsonElement e : a) ids.add(Calc.plain(e));
        return ids;
    }

    // ---- availability and meetings -----------------------------------------------------

    /** GET 2.0/available/range/getDetailedRange?account → [AvailableSlotDateModel]: the coach's weekly hours. */
    Reply detailedRange(Request r) {
        String coach = required(r.query("account"), "account");
        if (store.accountById(coach) == null) throw ApiError.notFound("No account with id " + coach);
        return Reply.ok(Store.array(store.listFor("availableRanges", coach)));
    }

    /**
     * GET 2.0/meeting/unavailable?date&attendees&attendees → MeetingModels: the meetings of any of
     * the attendees that start on the day (yyyy-M-d, in the caller's time zone).
     */
    Reply unavailable(Request r) {
        LocalDate day = looseDay(required(r.query("date"), "date"));
        ZoneId zone = zoneOf(r.account);
        JsonArray list = new JsonArray();
        for (JsonObject m : store.list("meetings")) {
            if (!involves(m, r.queryAll("attendees"))) continue;
            Instant start = instant(Calc.str(m, "startTime"));
            if (start == null || !start.atZone(zone).toLocalDate().equals(day)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("resource_id", Calc.str(m, "id"));
            o.addProperty("start_time", Calc.str(m, "startTime"));
            o.addProperty("end_time", Calc.str(m, "endTime"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("meetings", list);
        return Reply.ok(out);
    }

    /**
     * POST 2.0/meeting and POST 1.0/schedule/meeting {title, startTime, endTime, type, note,
     * organizationShortcode, attendees} → {meetingId}; 409 when the time overlaps a meeting of
     * the caller or of an attendee.
     */
    Reply book(Request r) {
        Instant start = instantOrFail(r.field("startTime"), "startTime");
        Instant end = instantOrFail(r.field("endTime"), "endTime");
        if (!end.isAfter(start)) throw ApiError.badRequest("endTime is not after startTime");
        List<String> people = new ArrayList<>();
        people.add(r.myId());
        JsonElement a = r.body.get("attendees");
        if (a == null || !a.isJsonArray() || a.getAsJsonArray().size() == 0) throw ApiError.badRequest("Missing required parameter: attendees");
        for (String id : idsOf(a.getAsJsonArray())) {
            if (store.accountById(id) == null) throw ApiError.notFound("No account with id " + id);
            if (!people.contains(id)) people.add(id);
        }
        if (busy(people, start, end)) throw ApiError.conflict("The time overlaps another meeting");
        JsonObject m = r.body.deepCopy();
        m.addProperty("startTime", UTC_MILLIS.format(start));
        m.addProperty("endTime", UTC_MILLIS.format(end));
        JsonObject stored = store.insert("meetings", m, r.myId());
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("meetingId", Calc.str(stored, "id"));
        return Reply.ok(out);
    }

    /**
     * DELETE 1.0/schedule/attendee (form meetingId) → 200: the caller leaves the meeting; a
     * meeting with fewer than two people left is called off, so its time is free again.
     */
    Reply leaveMeeting(Request r) {
        String id = required(r.fieldOrQuery("meetingId"), "meetingId");
        JsonObject m = store.find("meetings", id);
        if (m == null) throw ApiError.notFound("No meeting " + id);
        List<String> people = peopleOf(m);
        if (!people.remove(r.myId())) throw ApiError.forbidden("Account " + r.myId() + " is not in meeting " + id);
        if (people.size() < 2) {
            store.remove("meetings", id);
        } else {
            m.addProperty(Store.OWNER, people.get(0));
            JsonArray rest = new JsonArray();
            for (String p : people.subList(1, people.size())) rest.add(p);
            m.add("attendees", rest);
        }
        return Reply.ok();
    }

    /**
     * GET 1.0/schedule/scheduler?duration&startDay&accounts[i] → [{account, startTime, endTime}]:
     * the free slots of `duration` minutes of each coach on the day, in their weekly hours, less
     * the meetings of the coach and of the caller and the times already past; earliest first.
     */
    Reply scheduler(Request r) {
        int minutes = intOr(r.query("duration"), 0);
        if (minutes <= 0) throw ApiError.badRequest("duration must be a positive number of minutes");
        LocalDate day = looseDay(required(r.query("startDay"), "startDay"));
        List<String> coaches = new ArrayList<>();
        for (int i = 0; r.query("accounts[" + i + "]") != null; i++) coaches.add(r.query("accounts[" + i + "]"));
        if (coaches.isEmpty()) throw ApiError.badRequest("No coach given");
        List<JsonObject> slots = new ArrayList<>();
        for (String coach : coaches) {
            JsonObject account = store.accountById(coach);
            if (account == null) throw ApiError.notFound("No account with id " + coach);
            ZoneId zone = zoneOf(account);
            for (JsonObject range : rangesOn(coach, day)) {
                for (JsonElement e : range.getAsJsonArray("time_range")) {
                    int from = LocalTime.parse(Calc.str(e.getAsJsonObject(), "startTime")).toSecondOfDay() / 60;
                    int to = LocalTime.parse(Calc.str(e.getAsJsonObject(), "endTime")).toSecondOfDay() / 60;
                    for (int t = from; t + minutes <= to; t += minutes) {
                        Instant start = ZonedDateTime.of(day, LocalTime.ofSecondOfDay(60L * t), zone).toInstant();
                        Instant end = start.plusSeconds(60L * minutes);
                        if (start.isBefore(Instant.now()) || busy(List.of(coach, r.myId()), start, end)) continue;
                        JsonObject s = new JsonObject();
                        s.addProperty("account", coach);
                        s.addProperty("startTime", UTC_MILLIS.format(start));
                        s.addProperty("endTime", UTC_MILLIS.format(end));
                        slots.add(s);
                    }
                }
            }
        }
        slots.sort(Comparator.comparing(s -> Calc.str(s, "startTime")));
        return Reply.ok(Store.array(slots));
    }

    /** The coach's weekly ranges that hold the day (its weekday, between start and end date). */
    private List<JsonObject> rangesOn(String coach, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        int weekday = day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue();
        for (JsonObject range : store.listFor("availableRanges", coach)) {
            Double d = Calc.num(range, "day");
            LocalDate from = Calc.day(Calc.str(range, "start_date"));
            LocalDate to = Calc.day(Calc.str(range, "end_date"));
            if (d == null || d.intValue() != weekday || !range.has("time_range")) continue;
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            out.add(range);
        }
        return out;
    }

    /** Whether a meeting of any of these accounts overlaps [start, end). */
    private boolean busy(List<String> accounts, Instant start, Instant end) {
        for (JsonObject m : store.list("meetings")) {
            if (!involves(m, accounts)) continue;
            Instant s = instant(Calc.str(m, "startTime"));
            Instant e = instant(Calc.str(m, "endTime"));
            if (s != null && e != null && s.isBefore(end) && e.isAfter(start)) return true;
        }
        return false;
    }

    private static boolean involves(JsonObject meeting, List<String> accounts) {
        for (String p : peopleOf(meeting)) {
            if (accounts.contains(p)) return true;
        }
        return false;
    }

    /** The owner and the attendees of a meeting. */
    private static List<String> peopleOf(JsonObject meeting) {
        List<String> people = new ArrayList<>();
        String owner = Calc.str(meeting, Store.OWNER);
        if (owner != null) people.add(owner);
        JsonElement a = meeting.get("attendees");
        if (a != null && a.isJsonArray()) {
            for (String id : idsOf(a.getAsJsonArray())) {
                if (!people.contains(id)) people.add(id);
            }
        }
        return people;
    }

    private static ZoneId zoneOf(JsonObject account) {
        try {
            String tz = Calc.str(account, "timezone");
            return tz == null ? ZoneOffset.UTC : ZoneId.of(tz);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    /** A UTC time as the app sends it ("...T14:30:00Z", "...T14:30:00.000Z"), or null. */
    private static Instant instant(String text) {
        try {
            return text == null ? null : Instant.parse(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Instant instantOrFail(String text, String name) {
        Instant i = instant(required(text, name));
        if (i == null) throw ApiError.badRequest(name + " is not a UTC time: " + text);
        return i;
    }

    /** A day written yyyy-M-d (the app leaves month and day unpadded) or yyyy-MM-dd. */
    private static LocalDate looseDay(String text) {
        String[] p = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, Math.min(2, p[2].length()))));
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Not a day: " + text);
        }
    }

    // ---- tell a friend ------------------------------------------------------------------

    /** POST 2.0/tell-a-friend {firstName, lastName, email, note, account} → the stored referral. */
    Reply tellAFriend(Request r) {
        required(r.field("firstName"), "firstName");
        required(r.field("lastName"), "lastName");
        String email = required(r.field("email"), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.badRequest("Not an email address: " + email);
        return Reply.ok(storeRecord("tellAFriend", r));
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(required(value, name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " is not a number: " + value);
        }
    }
}
