/*
 * Stand-in for the app's backend (not the real one): the food journal. The food catalogue, its
 * categories and the daily requirements come from seed.json ("foods", "foodCategories",
 * "foodRequirements", "macroTargets"); what the dieter logs is kept in the collections "meals" (one
 * record per day and meal type: type, date, ingredients [{ingredientId, displayUnit, serving,
 * note}], submitted), "customMeals" (meals made with POST 1.0/food/meal), "favorites", "fullMeals"
 * (favourite full meals) and "recipes". Nutrients are stored per first measurement of a food and
 * scaled to the servings and unit asked for. Answers follow the app's FoodBasicModel,
 * IngredientsModel, MealsListResponse, SearchAllFood, TabListModel, AddMealsResponse and
 * ReceipeResponse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class FoodRoutes extends Handlers {
    static final String[] MEAL_TYPES = {"breakfast", "lunch", "dinner", "snack"};
    static final String[] NUTRIENTS = {"calories", "protein", "total_fat", "carbohydrate", "fiber", "sugar",
            "sodium", "cholesterol", "saturated_fat"};

    FoodRoutes(Store store) {
        super(store);
    }

    // ---- catalogue ---------------------------------------------------------------------

    /** A catalogue food by id, or by its name (the older screens send a common food's name as its id). */
    JsonObject food(String id) {
        if (id == null) return null;
        JsonObject f = store.find("foods", id.trim());
        if (f != null) return f;
        for (JsonObject x : store.list("foods")) {
            if (id.trim().equalsIgnoreCase(Calc.str(x, "name"))) return x;
        }
        return null;
    }

    /** The catalogue food with this id (or name); 404 when there is none. */
    JsonObject knownFood(String id) {
        JsonObject food = food(id);
        if (food == null) throw ApiError.notFound("No food with id " + id);
        return food;
    }

    static boolean inPhase(JsonObject rec, String phase) {
        JsonElement phases = rec.get("phases");
        if (Calc.blank(phase) || phases == null || !phases.isJsonArray()) return true;
        for (JsonElement p : phases.getAsJsonArray()) {
            if (phase.trim().equals(Calc.plain(p))) return true;
        }
        return false;
    }

    static JsonArray measurements(JsonObject food) {
        JsonElement m = food.get("measurements");
        return m != null && m.isJsonArray() ? m.getAsJsonArray() : new JsonArray();
    }

    /** Grams of one unit of a measurement (its weight over its quantity). */
    static double gramsPerUnit(JsonObject measurement) {
        Double w = Calc.num(measurement, "serving_weight");
        Double q = Calc.num(measurement, "serving_quantity");
        return (w == null ? 1 : w) / (q == null || q <= 0 ? 1 : q);
    }

    /** How many first measurements (the nutrients' base) `serving` units of measurement `unit` make. */
    static double baseServings(JsonObject food, int unit, double serving) {
        JsonArray ms = measurements(food);
        if (ms.size() == 0) return serving;
        JsonObject base = ms.get(0).getAsJsonObject();
        JsonObject chosen = ms.get(Math.min(Math.max(unit, 0), ms.size() - 1)).getAsJsonObject();
        Double q0 = Calc.num(base, "serving_quantity");
        return serving * gramsPerUnit(chosen) / (gramsPerUnit(base) * (q0 == null || q0 <= 0 ? 1 : q0));
    }

    /** The measurement an ingredient's unit names: none is the first, one past the food's measurements its last. */
    static int unitWithin(Double unit, JsonObject food) {
        return unit == null ? 0 : Math.min(Math.max(unit.intValue(), 0), Math.max(measurements(food).size() - 1, 0));
    }

    static int unitIndex(String text, JsonObject food) {
        if (Calc.blank(text) || "null".equals(text.trim())) return 0;
        int u = intOr(text, -1);
        if (u < 0 || u >= Math.max(measurements(food).size(), 1)) {
            throw ApiError.badRequest("Unknown display unit " + text + " for food " + Calc.str(food, "id"));
        }
        return u;
    }

    /** A food as an ingredient (IngredientsModel) of `serving` units of measurement `unit`. */
    JsonObject ingredientView(JsonObject food, int unit, double serving, String note) {
        JsonArray ms = measurements(food);
        double base = baseServings(food, unit, serving);
        JsonObject o = new JsonObject();
        o.addProperty("ingredient_id", Calc.str(food, "id"));
        o.addProperty("name", Calc.str(food, "name"));
        o.addProperty("type", Calc.str(food, "source"));
        o.add("serving", Calc.number(Calc.round(serving, 3)));
        o.addProperty("serving_quantity", Calc.number(Calc.round(serving, 3)).getAsString());
        o.addProperty("display_unit", unit);
        o.addProperty("serving_unit", ms.size() == 0 ? "" : Calc.str(ms.get(unit).getAsJsonObject(), "serving_unit"));
        o.add("measurements", ms.deepCopy());
        JsonObject nutrients = food.getAsJsonObject("nutrients");
        for (String n : NUTRIENTS) {
            Double v = nutrients == null ? null : Calc.num(nutrients, n);
            o.addProperty(n, Calc.number(Calc.round((v == null ? 0 : v) * base, 1)).getAsString());
        }
        JsonArray macro = new JsonArray();
        for (String k : new String[]{"protein", "fat", "carbs"}) {
            Double v = Calc.num(food.getAsJsonObject("macroCode"), k);
            macro.add(Calc.number(Calc.round((v == null ? 0 : v) * base, 2)));
        }
        o.add("macro_code", macro);
        o.addProperty("macro_type", Calc.str(food, "macroCategory"));
        o.addProperty("phase_rating", Calc.str(food, "phaseRating"));
        o.addProperty("thumbnail_image", "");
        o.addProperty("note", note == null ? "" : note);
        return o;
    }

    /** A stored ingredient {ingredientId, displayUnit, serving, note} as the app reads it. */
    JsonObject ingredientView(JsonObject stored) {
        JsonObject food = food(Calc.str(stored, "ingredientId"));
        if (food == null) return null;
        Double serving = Calc.num(stored, "serving");
        return ingredientView(food, unitWithin(Calc.num(stored, "displayUnit"), food), serving == null ? 1 : serving, Calc.str(stored, "note"));
    }

    JsonArray ingredientViews(JsonObject rec) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ingredientsOf(rec)) {
            JsonObject v = ingredientView(e.getAsJsonObject());
            if (v != null) out.add(v);
        }
        return out;
    }

    static JsonArray ingredientsOf(JsonObject rec) {
        JsonElement e = rec.get("ingredients");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject favoriteOf(String accountId, String foodId) {
        for (JsonObject f : store.listFor("favorites", accountId)) {
            if (foodId != null && foodId.equals(Calc.str(f, "foodId"))) return f;
        }
        return null;
    }

    /** A catalogue food as a search result or favourite (FoodBasicModel). */
    JsonObject foodView(JsonObject food, String accountId) {
        JsonArray ms = measurements(food);
        JsonObject first = ms.size() == 0 ? new JsonObject() : ms.get(0).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("foodId", Calc.str(food, "id"));
        o.addProperty("id", Calc.str(food, "id"));
        o.addProperty("foodName", Calc.str(food, "name"));
        o.addProperty("name", Calc.str(food, "name"));
        o.addProperty("type", Calc.str(food, "source"));
        for (String k : new String[]{"macroCategory", "phaseRating", "productCategory", "brandName"}) {
            if (food.has(k)) o.add(k, food.get(k).deepCopy());
        }
        o.addProperty("servingQty", Calc.plain(first.get("serving_quantity")));
        o.addProperty("servingUnit", Calc.str(first, "serving_unit"));
        JsonObject nutrients = food.getAsJsonObject("nutrients");
        o.addProperty("calories", nutrients == null ? "0" : Calc.plain(nutrients.get("calories")));
        JsonArray macro = new JsonArray();
        for (String k : new String[]{"protein", "fat", "carbs"}) {
            Double v = Calc.num(food.getAsJsonObject("macroCode"), k);
            macro.add(String.valueOf(v == null ? 0 : v.intValue()));
        }
        o.add("macroCode", macro);
        o.add("measurements", ms.deepCopy());
        o.addProperty("photoThumbnail", "");
        JsonObject fav = favoriteOf(accountId, Calc.str(food, "id"));
        o.addProperty("favorite", fav != null);
        if (fav != null) o.addProperty("favoriteId", Calc.str(fav, "id"));
        return o;
    }

    // ---- the day's meals ---------------------------------------------------------------

    /** breakfast, lunch, dinner or snack from a name or the app's codes 1-4 ("snacks" too); else null. */
    static String mealType(String text) {
        if (Calc.blank(text)) return null;
        String t = text.trim().toLowerCase(Locale.ROOT);
        if (t.equals("snacks")) t = "snack";
        for (int i = 0; i < MEAL_TYPES.length; i++) {
            if (t.equals(MEAL_TYPES[i]) || t.equals(String.valueOf(i + 1))) return MEAL_TYPES[i];
        }
        return null;
    }

    static String typeOf(JsonObject meal) {
        String t = mealType(Calc.str(meal, "type"));
        return t != null ? t : mealType(Calc.str(meal, "mealType"));
    }

    /** The account's logged meals of a day (and type, when not null). */
    List<JsonObject> mealsOf(String accountId, LocalDate day, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.listFor("meals", accountId)) {
            if (day != null && !day.equals(DashboardRoutes.dayOf(m))) continue;
            if (type != null && !type.equals(typeOf(m))) continue;
            out.add(m);
        }
        return out;
    }

    /** 0 nothing logged, 1 logged, 2 logged and submitted (goal/progress mealType). */
    int mealStatus(String accountId, LocalDate day, String type) {
        int status = 0;
        for (JsonObject m : mealsOf(accountId, day, type)) {
            if (ingredientsOf(m).size() == 0) continue;
            status = Math.max(status, Calc.truthy(m.get("submitted")) ? 2 : 1);
        }
        return status;
    }

    /** A logged or favourite meal as MealsListResponse.Meals. */
    JsonObject mealView(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("meal_id", Calc.str(m, "id"));
        String name = Calc.str(m, "name");
        if (Calc.blank(name)) name = Calc.str(m, "title");
        o.addProperty("name", name);
        o.addProperty("type", typeOf(m));
        o.addProperty("account", Calc.str(m, Store.OWNER));
        o.addProperty("favorite", Calc.truthy(m.get("favorite")));
        if (m.has("date")) o.addProperty("created_at", Calc.str(m, "date"));
        o.add("ingredients", ingredientViews(m));
        return o;
    }

    /** The ingredients a request carries, each checked against the catalogue. */
    JsonArray ingredientsFrom(Request r) {
        JsonElement e = r.body.get("ingredients");
        JsonArray out = new JsonArray();
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject in = x.getAsJsonObject();
            String id = Calc.str(in, "ingredientId");
            JsonObject food = knownFood(id);
            Double serving = Calc.num(in, "serving");
            if (serving == null || serving <= 0) throw ApiError.badRequest("The serving of " + id + " must be above 0");
            JsonObject s = new JsonObject();
            s.addProperty("ingredientId", Calc.str(food, "id"));
            s.addProperty("displayUnit", unitWithin(Calc.num(in, "displayUnit"), food));
            s.add("serving", Calc.number(serving));
            s.addProperty("note", Calc.blank(Calc.str(in, "note")) ? "" : Calc.str(in, "note"));
            out.add(s);
        }
        return out;
    }

    /** The day's meal record of a type, created when missing. */
    JsonObject mealRecord(Request r, String type, LocalDate day, String name) {
        List<JsonObject> found = mealsOf(r.myId(), day, type);
        if (!found.isEmpty()) return found.get(0);
        JsonObject m = new JsonObject();
        m.addProperty("account", r.myId());
        m.addProperty("type", type);
        m.addProperty("date", day.toString());
        m.addProperty("name", Calc.blank(name) ? type : name);
        m.add("ingredients", new JsonArray());
        m.addProperty("submitted", false);
        m.addProperty("favorite", false);
        return store.insert("meals", m, r.myId());
    }

    private static String requiredType(String text) {
        String type = mealType(text);
        if (type == null) throw ApiError.badRequest("Unknown meal type: " + text);
        return type;
    }

    private static LocalDate requiredDay(String text) {
        LocalDate day = Calc.day(text);
        if (day == null) throw ApiError.badRequest("Missing or unreadable date: " + text);
        return day;
    }

    // ---- the day's progress --------------------------------------------------------------

    /** Servings (of each food's first measurement) of a food category logged on a day, in a meal type or all. */
    double servingsOf(String accountId, LocalDate day, String type, String category) {
        double sum = 0;
        for (JsonObject m : mealsOf(accountId, day, type)) {
            for (JsonElement e : ingredientsOf(m)) {
                JsonObject in = e.getAsJsonObject();
                JsonObject food = food(Calc.str(in, "ingredientId"));
                if (food == null || category == null || !category.equalsIgnoreCase(Calc.str(food, "macroCategory"))) continue;
                Double serving = Calc.num(in, "serving");
                Double unit = Calc.num(in, "displayUnit");
                sum += baseServings(food, unit == null ? 0 : unit.intValue(), serving == null ? 1 : serving);
            }
        }
        return sum;
    }

    /** Grams of a nutrient logged on a day. */
    double nutrientOf(String accountId, LocalDate day, String nutrient) {
        double sum = 0;
        for (JsonObject m : mealsOf(accountId, day, null)) {
            for (JsonElement e : ingredientsOf(m)) {
                JsonObject v = ingredientView(e.getAsJsonObject());
                Double x = v == null ? null : Calc.num(v, nutrient);
                if (x != null) sum += x;
            }
        }
        return sum;
    }

    /** Goals.macroTargets of the day, or null when the seed sets no targets for the phase. */
    JsonObject macroTargets(String accountId, LocalDate day, String phase) {
        for (JsonObject t : store.list("macroTargets")) {
            if (!phase.equals(Calc.str(t, "phase"))) continue;
            JsonObject out = new JsonObject();
            String[][] keys = {{"protein", "protein"}, {"fat", "total_fat"}, {"carbs", "carbohydrate"}};
            for (String[] k : keys) {
                Double goal = Calc.num(t, k[0]);
                double g = goal == null ? 0 : goal;
                double progress = Calc.round(nutrientOf(accountId, day, k[1]), 1);
                JsonObject o = new JsonObject();
                o.addProperty("goalValue", Calc.number(g).getAsString());
                o.add("goalProgress", Calc.number(progress));
                o.add("goalPercentage", Calc.number(g <= 0 ? 0 : Calc.round(100 * progress / g, 1)));
                out.add(k[0], o);
            }
            return out;
        }
        return null;
    }

    /** [GoalRequierments] of a phase for a day (see TabStartRoutes.goalRequirements). */
    JsonArray requirements(String accountId, LocalDate day, String phase, String type) {
        JsonArray requirements = new JsonArray();
        boolean completed = true;
        for (JsonObject g : store.list("foodRequirements")) {
            if (phase != null && !phase.trim().equals(Calc.str(g, "phase"))) continue;
            JsonObject req = new JsonObject();
            req.addProperty("title", Calc.str(g, "title"));
            JsonArray items = new JsonArray();
            JsonElement data = g.get("data");
            for (JsonElement e : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Double goal = Calc.num(item, "goal");
                double gv = goal == null ? 1 : goal;
                double progress = Calc.round(servingsOf(accountId, day, type, Calc.str(item, "category")), 2);
                int status = progress <= 0 ? 0 : progress >= gv ? 2 : 1;
                completed &= status == 2;
                JsonObject o = new JsonObject();
                o.addProperty("title", Calc.str(item, "title"));
                o.addProperty("goalStatus", status);
                o.add("goalProgress", Calc.number(progress));
                JsonObject value = new JsonObject();
                value.addProperty("displayAs", Calc.number(gv).getAsString());
                o.add("goalValue", value);
                o.addProperty("measurementUnit", Calc.str(item, "measurementUnit"));
                items.add(o);
            }
            req.add("data", items);
            requirements.add(req);
        }
        JsonObject o = new JsonObject();
        o.addProperty("completed", completed && requirements.size() > 0);
        o.add("requirements", requirements);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // ---- routes: catalogue -------------------------------------------------------------

    /** GET 3.0/food/categories?phase → [TabListModel {Id, Value}] of the phase. */
    Reply categories(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("foodCategories")) {
            if (!inPhase(c, r.query("phase"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", Calc.str(c, "id"));
            o.addProperty("Value", Calc.str(c, "name"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * GET 3.0/food/search[/]: ?upc → {upc: [food]} (404 when no food has the code);
     * type=nutritionx → {common, branded} of the query; else the program foods of the phase and
     * category ("0" is every category) whose name holds the query, by name, paged by
     * offset/pageSize ("all" is one page) → {ipfood, pagination}.
     */
    Reply search(Request r) {
        String me = r.myId();
        String upc = r.query("upc");
        if (!Calc.blank(upc)) {
            JsonArray hits = new JsonArray();
            for (JsonObject f : store.list("foods")) {
                if (upc.trim().equals(Calc.str(f, "upc"))) hits.add(foodView(f, me));
            }
            if (hits.size() == 0) throw ApiError.notFound("No food found for the barcode " + upc.trim());
            JsonObject out = new JsonObject();
            out.add("upc", hits);
            return Reply.ok(out);
        }
        String query = r.query("query") == null ? "" : r.query("query").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        boolean other = "nutritionx".equalsIgnoreCase(r.query("type"));
        String category = r.query("category");
        for (JsonObject f : store.list("foods")) {
            String source = Calc.str(f, "source");
            if (other != ("common".equals(source) || "branded".equals(source))) continue;
            if (!other && !inPhase(f, r.query("phase"))) continue;
            if (!other && !Calc.blank(category) && !"0".equals(category) && !category.equals(Calc.str(f, "category"))) continue;
            if (!String.valueOf(Calc.str(f, "name")).toLowerCase(Locale.ROOT).contains(query)) continue;
            found.add(f);
        }
        found.sort(Comparator.comparing(f -> String.valueOf(Calc.str(f, "name"))));
        JsonObject out = new JsonObject();
        if (other) {
            JsonArray common = new JsonArray();
            JsonArray branded = new JsonArray();
            for (JsonObject f : found) ("branded".equals(Calc.str(f, "source")) ? branded : common).add(foodView(f, me));
            out.add("common", common);
            out.add("branded", branded);
            return Reply.ok(out);
        }
        int offset = intOr(r.query("offset"), 0);
        int size = "all".equalsIgnoreCase(r.query("pageSize")) ? 0 : intOr(r.query("pageSize"), 0);
        JsonArray list = new JsonArray();
        for (JsonObject f : page(found, offset, size)) list.add(foodView(f, me));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("prev", Math.max(offset - Math.max(size, 0), 0));
        pagination.addProperty("next", size > 0 && offset + size < found.size() ? offset + size : 0);
        out.add("ipfood", list);
        out.add("pagination", pagination);
        return Reply.ok(out);
    }

    /**
     * GET 3.0/food/ingredient/?ingredientId&displayUnit&servings&phase → the food as an
     * IngredientsModel, its nutrients scaled to the servings of that unit ("null" or no value:
     * the first unit, one serving of it).
     */
    Reply ingredient(Request r) {
        String id = required(r.query("ingredientId"), "ingredientId");
        JsonObject food = knownFood(id);
        int unit = unitIndex(r.query("displayUnit"), food);
        String servings = r.query("servings");
        double serving;
        if (Calc.blank(servings) || "null".equals(servings.trim())) {
            JsonArray ms = measurements(food);
            Double q = ms.size() == 0 ? null : Calc.num(ms.get(unit).getAsJsonObject(), "serving_quantity");
            serving = q == null ? 1 : q;
        } else {
            Double s = Calc.num(new com.google.gson.JsonPrimitive(servings));
            if (s == null || s <= 0) throw ApiError.badRequest("servings must be a number above 0: " + servings);
            serving = s;
        }
        return Reply.ok(ingredientView(food, unit, serving, null));
    }

    // ---- routes: logging ---------------------------------------------------------------

    /** PATCH 3.0/food/meal {type, date, name, ingredients}: adds the ingredients to the day's meal of that type. */
    Reply upsertMeal(Request r) {
        String type = requiredType(r.field("type"));
        LocalDate day = requiredDay(r.field("date"));
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("No ingredients to log");
        JsonObject meal = mealRecord(r, type, day, r.field("name"));
        ingredientsOf(meal).addAll(ingredients);
        meal.addProperty("submitted", false);
        return Reply.ok(mealView(meal));
    }

    /** POST 3.0/food/meal {type, date, name, ingredients}: the day's meal of that type now holds just these. */
    Reply saveMeal(Request r) {
        String type = requiredType(r.field("type"));
        LocalDate day = requiredDay(r.field("date"));
        JsonArray ingredients = ingredientsFrom(r);
        JsonObject meal = mealRecord(r, type, day, r.field("name"));
        meal.add("ingredients", ingredients);
        meal.addProperty("submitted", false);
        if (!Calc.blank(r.field("name"))) meal.addProperty("name", r.field("name"));
        return Reply.ok(mealView(meal));
    }

    /** POST 3.0/food/consumed/{mealId}?date&phase: submits the logged meal. */
    Reply submitMeal(Request r) {
        JsonObject meal = store.find("meals", r.param("mealId"));
        if (meal == null || !Store.belongsTo(meal, r.myId())) throw ApiError.notFound("No logged meal " + r.param("mealId"));
        meal.addProperty("submitted", true);
        meal.addProperty("submittedAt", Calc.nowIso());
        return Reply.ok();
    }

    /** POST 1.0/food/meal {name, type, consumedDate, mealId (a barcode), ingredients} → {mealId} of a new meal. */
    Reply createCustomMeal(Request r) {
        String name = required(r.field("name"), "name");
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("A meal needs at least one ingredient");
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("type", mealType(r.field("type")));
        m.addProperty("upc", r.field("mealId"));
        m.add("ingredients", ingredients);
        JsonObject saved = store.insert("customMeals", m, r.myId());
        JsonObject out = new JsonObject();
        out.addProperty("mealId", Calc.str(saved, "id"));
        return Reply.ok(out);
    }

    /** POST 1.0/food/consumed {mealId, type, consumedDate}: logs a made meal (or a logged one again) on that day. */
    Reply consumeMeal(Request r) {
        String id = required(r.field("mealId"), "mealId");
        JsonObject source = store.find("customMeals", id);
        if (source == null) source = store.find("meals", id);
        if (source == null || !Store.belongsTo(source, r.myId())) throw ApiError.notFound("No meal " + id);
        String type = requiredType(r.field("type"));
        LocalDate day = requiredDay(r.field("consumedDate"));
        JsonObject meal = mealRecord(r, type, day, Calc.str(source, "name"));
        for (JsonElement e : ingredientsOf(source)) ingredientsOf(meal).add(e.deepCopy());
        meal.addProperty("submitted", false);
        JsonObject out = new JsonObject();
        out.addProperty("mealId", Calc.str(meal, "id"));
        return Reply.ok(out);
    }

    /**
     * GET 1.0/food/meal/{id}[?type=local] → a made or logged meal as FoodBasicModel {id, name,
     * ingredients}; a catalogue food (a favourite of the older screens) as a meal of itself.
     */
    Reply getMeal(Request r) {
        String id = r.param("id");
        JsonObject m = store.find("customMeals", id);
        if (m == null) m = store.find("meals", id);
        if (m == null && food(id) != null) return legacyIngredient(r);
        if (m == null || !Store.belongsTo(m, r.myId())) throw ApiError.notFound("No meal " + id);
        JsonObject o = mealView(m);
        o.addProperty("id", id);
        return Reply.ok(o);
    }

    /** GET 3.0/food/meal/type/{type}?startDate&endDate&accountId → {meals: [the meals of that type in the days]}. */
    Reply mealsByType(Request r) {
        JsonObject subject = subjectOf(r);
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        String type = mealType(r.param("type"));
        JsonArray meals = new JsonArray();
        for (JsonObject m : mealsOf(Calc.str(subject, "id"), null, type)) {
            LocalDate d = DashboardRoutes.dayOf(m);
            if (from != null && (d == null || d.isBefore(from))) continue;
            if (to != null && (d == null || d.isAfter(to))) continue;
            if (ingredientsOf(m).size() > 0) meals.add(mealView(m));
        }
        JsonObject out = new JsonObject();
        out.add("meals", meals);
        return Reply.ok(out);
    }

    // ---- routes: favourites and full meals ---------------------------------------------

    /** POST 3.0/food/favorite {foodId, foodName, phase}: marks a catalogue food as a favourite. */
    Reply addFavorite(Request r) {
        String id = required(r.field("foodId"), "foodId");
        JsonObject food = knownFood(id);
        if (favoriteOf(r.myId(), Calc.str(food, "id")) != null) throw ApiError.conflict(Calc.str(food, "name") + " is already a favourite");
        JsonObject f = new JsonObject();
        f.addProperty("foodId", Calc.str(food, "id"));
        f.addProperty("foodName", Calc.str(food, "name"));
        f.addProperty("phase", r.field("phase"));
        store.insert("favorites", f, r.myId());
        return Reply.ok();
    }

    /** DELETE 3.0/food/favorite (form id = the favourite's id, account). */
    Reply deleteFavorite(Request r) {
        String id = required(r.fieldOrQuery("id"), "id");
        JsonObject f = store.find("favorites", id);
        if (f == null || !Store.belongsTo(f, r.myId())) throw ApiError.notFound("No favourite " + id);
        store.remove("favorites", id);
        return Reply.ok();
    }

    /** POST 3.0/food/fullmeal {title, phase, ingredients}: saves a favourite full meal. */
    Reply createFullMeal(Request r) {
        String title = required(r.field("title"), "title");
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("A full meal needs at least one ingredient");
        JsonObject m = new JsonObject();
        m.addProperty("name", title);
        m.addProperty("phase", r.field("phase"));
        m.addProperty("favorite", true);
        m.add("ingredients", ingredients);
        JsonObject saved = store.insert("fullMeals", m, r.myId());
        return Reply.ok(mealView(saved));
    }

    /** DELETE 3.0/food/fullmeal/{id}: deletes a favourite full meal, or a logged meal of the journal. */
    Reply deleteFullMeal(Request r) {
        String id = r.param("id");
        for (String c : new String[]{"fullMeals", "meals"}) {
            JsonObject m = store.find(c, id);
            if (m != null && Store.belongsTo(m, r.myId())) {
                store.remove(c, id);
                return Reply.ok();
            }
        }
        throw ApiError.notFound("No meal " + id);
    }

    /** GET 3.0/food/fullmeal?[phase&]offset → {meals: the caller's favourite full meals, 20 a page}. */
    Reply fullMeals(Request r) {
        List<JsonObject> mine = store.listFor("fullMeals", r.myId());
        JsonArray meals = new JsonArray();
        for (JsonObject m : page(mine, intOr(r.query("offset"), 0), 20)) meals.add(mealView(m));
        JsonObject out = new JsonObject();
        out.add("meals", meals);
        return Reply.ok(out);
    }

    /** PUT 3.0/food/fullmeal/{id} {title, phase, ingredients}: changes a favourite full meal (204). */
    Reply updateFullMeal(Request r) {
        JsonObject m = store.find("fullMeals", r.param("id"));
        if (m == null || !Store.belongsTo(m, r.myId())) throw ApiError.notFound("No full meal " + r.param("id"));
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("A full meal needs at least one ingredient");
        if (!Calc.blank(r.field("title"))) m.addProperty("name", r.field("title").trim());
        m.add("ingredients", ingredients);
        return Reply.empty(204);
    }

    /** GET 3.0/food/favorite?phase → [the caller's favourite foods (FoodBasicModel)]. */
    Reply favorites(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : store.listFor("favorites", r.myId())) {
            JsonObject food = food(Calc.str(f, "foodId"));
            if (food != null) out.add(foodView(food, r.myId()));
        }
        return Reply.ok(out);
    }

    // ---- routes: recipes ---------------------------------------------------------------

    static double servingsOf(JsonObject recipe) {
        Double s = Calc.num(recipe, "serving");
        return s == null || s <= 0 ? 1 : s;
    }

    /**
     * A recipe as ReceipeResponse.Recipes, its ingredients scaled from the recipe's own servings
     * to `servings` (null: as stored) and its nutrients summed over them.
     */
    JsonObject recipeView(JsonObject recipe, Double servings) {
        double base = servingsOf(recipe);
        double s = servings == null ? base : servings;
        JsonArray ingredients = new JsonArray();
        double[] totals = new double[NUTRIENTS.length];
        for (JsonElement e : ingredientsOf(recipe)) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            Double serving = Calc.num(in, "serving");
            in.add("serving", Calc.number(Calc.round((serving == null ? 1 : serving) * s / base, 3)));
            JsonObject v = ingredientView(in);
            if (v == null) continue;
            ingredients.add(v);
            for (int i = 0; i < NUTRIENTS.length; i++) {
                Double x = Calc.num(v, NUTRIENTS[i]);
                totals[i] += x == null ? 0 : x;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Calc.str(recipe, "id"));
        o.addProperty("name", Calc.str(recipe, "name"));
        o.addProperty("serving", Calc.number(Calc.round(s, 3)).getAsString());
        o.addProperty("notes", Calc.str(recipe, "notes"));
        o.addProperty("public", Calc.truthy(recipe.get("public")));
        o.addProperty("created_at", Calc.str(recipe, "createdAt"));
        o.add("ingredients", ingredients);
        for (int i = 0; i < NUTRIENTS.length; i++) {
            if (!NUTRIENTS[i].equals("saturated_fat")) o.add(NUTRIENTS[i], Calc.number(Calc.round(totals[i], 1)));
        }
        return o;
    }

    /** The caller's own recipe, or one open to everyone when `own` is false. */
    JsonObject recipe(Request r, String id, boolean own) {
        JsonObject recipe = store.find("recipes", id);
        boolean mine = recipe != null && Store.belongsTo(recipe, r.myId());
        if (recipe == null || !mine && (own || !Calc.truthy(recipe.get("public")))) throw ApiError.notFound("No recipe " + id);
        return recipe;
    }

    /**
     * GET 3.0/food/recipe?[phase&]pageSize&account&status&favoriteOnly[&filter] → {recipes}: the
     * account's recipes and, with status "combined", the public ones; a filter keeps the names
     * holding it.
     */
    Reply recipes(Request r) {
        String me = Calc.str(subjectOf(r), "id");
        boolean combined = "combined".equalsIgnoreCase(r.query("status"));
        String filter = r.query("filter") == null ? "" : r.query("filter").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject recipe : store.list("recipes")) {
            boolean mine = Store.belongsTo(recipe, me);
            if (!mine && !(combined && Calc.truthy(recipe.get("public")))) continue;
            if (!String.valueOf(Calc.str(recipe, "name")).toLowerCase(Locale.ROOT).contains(filter)) continue;
            found.add(recipe);
        }
        found.sort(Comparator.comparing(x -> String.valueOf(Calc.str(x, "name"))));
        JsonArray list = new JsonArray();
        for (JsonObject recipe : found) list.add(recipeView(recipe, null));
        JsonObject out = new JsonObject();
        out.add("recipes", list);
        return Reply.ok(out);
    }

    /** GET 3.0/food/recipe/{id}[?servings][&phase] → the recipe, rescaled to those servings. */
    Reply getRecipe(Request r) {
        JsonObject recipe = recipe(r, r.param("id"), false);
        Double servings = null;
        if (!Calc.blank(r.query("servings"))) {
            servings = Calc.num(new com.google.gson.JsonPrimitive(r.query("servings")));
            if (servings == null || servings <= 0) throw ApiError.badRequest("servings must be a number above 0");
        }
        return Reply.ok(recipeView(recipe, servings));
    }

    /** The name, servings and ingredients of a recipe request, checked. */
    private JsonObject recipeFields(Request r, JsonObject into) {
        String name = required(r.field("name"), "name");
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("Please add ingredients.");
        Double serving = Calc.num(r.body, "serving");
        into.addProperty("name", name);
        into.add("serving", Calc.number(serving == null || serving <= 0 ? 1 : serving));
        into.add("ingredients", ingredients);
        return into;
    }

    /** POST 3.0/food/recipe {name, serving, account, ingredients}: a new recipe of the caller. */
    Reply addRecipe(Request r) {
        JsonObject recipe = recipeFields(r, new JsonObject());
        for (JsonObject other : store.listFor("recipes", r.myId())) {
            if (Calc.str(recipe, "name").equalsIgnoreCase(Calc.str(other, "name"))) {
                throw ApiError.conflict("A recipe named " + Calc.str(recipe, "name") + " exists already");
            }
        }
        recipe.addProperty("public", false);
        store.insert("recipes", recipe, r.myId());
        return Reply.ok();
    }

    /** PUT 3.0/food/recipe/{id}: changes the caller's recipe. */
    Reply editRecipe(Request r) {
        recipeFields(r, recipe(r, r.param("id"), true));
        return Reply.ok();
    }

    /** DELETE 2.0/food/recipe/{id}: deletes the caller's recipe. */
    Reply deleteRecipe(Request r) {
        store.remove("recipes", Calc.str(recipe(r, r.param("id"), true), "id"));
        return Reply.ok();
    }

    /** POST 3.0/food/meal/recipe/{id} {servings, type, date}: logs those servings of a recipe in the day's meal. */
    Reply logRecipe(Request r) {
        JsonObject recipe = recipe(r, r.param("id"), false);
        String type = requiredType(r.field("type"));
        LocalDate day = requiredDay(r.field("date"));
        Double servings = Calc.num(r.body, "servings");
        double factor = (servings == null || servings <= 0 ? servingsOf(recipe) : servings) / servingsOf(recipe);
        JsonObject meal = mealRecord(r, type, day, Calc.str(recipe, "name"));
        for (JsonElement e : ingredientsOf(recipe)) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            Double serving = Calc.num(in, "serving");
            in.add("serving", Calc.number(Calc.round((serving == null ? 1 : serving) * factor, 3)));
            ingredientsOf(meal).add(in);
        }
        meal.addProperty("submitted", false);
        return Reply.ok();
    }

    // ---- routes: the per-meal journal and the older food screens --------------

    /** Sums a nutrient over ingredient views. */
    static double total(JsonArray views, String nutrient) {
        double sum = 0;
        for (JsonElement e : views) {
            Double v = Calc.num(e.getAsJsonObject(), nutrient);
            sum += v == null ? 0 : v;
        }
        return sum;
    }

    /**
     * GET 2.0/food/consumed?startDate&account&endDate&noLimit → MealConsumedResponse {meals}: one
     * entry per logged meal of the days (id and meal_id both the meal's), kcal and macros in mg.
     */
    Reply consumed(Request r) {
        JsonObject subject = subjectOf(r);
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        JsonArray meals = new JsonArray();
        for (JsonObject m : mealsOf(Calc.str(subject, "id"), null, null)) {
            LocalDate d = DashboardRoutes.dayOf(m);
            if (from != null && (d == null || d.isBefore(from)) || to != null && (d == null || d.isAfter(to))) continue;
            JsonArray views = ingredientViews(m);
            if (views.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(m, "id"));
            o.addProperty("meal_id", Calc.str(m, "id"));
            o.addProperty("type", typeOf(m));
            o.addProperty("name", Calc.str(m, "name"));
            o.addProperty("calories", Calc.number(Calc.round(total(views, "calories"), 1)).getAsString());
            for (String n : new String[]{"carbohydrate", "fiber", "protein", "total_fat"}) {
                o.addProperty(n, Calc.number(Math.round(total(views, n) * 1000)).getAsString());
            }
            o.addProperty("favorite", Calc.truthy(m.get("favorite")));
            meals.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("meals", meals);
        return Reply.ok(out);
    }

    /** GET 2.0/goal/consumed?account&startDate → ConsumedGoalModel {macros}: the phase's targets and the day's grams. */
    Reply consumedGoal(Request r) {
        JsonObject subject = subjectOf(r);
        Double phase = Calc.num(subject, "phase");
        LocalDate day = Calc.day(r.query("startDate"));
        JsonObject targets = macroTargets(Calc.str(subject, "id"), day == null ? Calc.today() : day,
                String.valueOf(phase == null ? 0 : phase.intValue()));
        JsonArray macros = new JsonArray();
        if (targets != null) {
            for (String k : new String[]{"protein", "fat", "carbs"}) {
                JsonObject t = targets.getAsJsonObject(k);
                JsonObject type = new JsonObject();
                type.addProperty("id", k);
                type.addProperty("code", k);
                type.addProperty("name", k.substring(0, 1).toUpperCase(Locale.ROOT) + k.substring(1));
                type.addProperty("unit", "g");
                JsonObject o = new JsonObject();
                o.addProperty("quantity", Calc.str(t, "goalValue"));
                o.addProperty("consumed", Calc.plain(t.get("goalProgress")));
                o.add("type", type);
                macros.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("macros", macros);
        return Reply.ok(out);
    }

    JsonObject ownMeal(Request r, String id) {
        JsonObject m = store.find("meals", id);
        if (m == null) m = store.find("customMeals", id);
        if (m == null || !Store.belongsTo(m, r.myId())) throw ApiError.notFound("No meal " + id);
        return m;
    }

    /**
     * GET 1.0/food/consumed/{id} → MealConsumedViewResponse: a logged meal's nutrient totals in
     * milligrams (the catalogue keeps sodium and cholesterol in mg, the others in g) and its
     * ingredients.
     */
    Reply consumedEntry(Request r) {
        JsonArray views = ingredientViews(ownMeal(r, r.param("id")));
        JsonObject o = new JsonObject();
        for (String n : NUTRIENTS) {
            double milligrams = n.equals("sodium") || n.equals("cholesterol") ? 1 : 1000;
            if (!n.equals("calories")) o.addProperty(n, Calc.number(Calc.round(total(views, n) * milligrams, 1)).getAsString());
        }
        o.add("ingredients", views);
        return Reply.ok(o);
    }

    /** PUT 1.0/food/meal/{id} {name, ingredients} → {mealId}: the meal now holds these ingredients. */
    Reply editMeal(Request r) {
        JsonObject m = ownMeal(r, r.param("id"));
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0) throw ApiError.badRequest("A meal needs at least one ingredient");
        m.add("ingredients", ingredients);
        if (!Calc.blank(r.field("name"))) m.addProperty("name", r.field("name").trim());
        JsonObject out = new JsonObject();
        out.addProperty("mealId", Calc.str(m, "id"));
        return Reply.ok(out);
    }

    /** DELETE 1.0/food/consumed/{id}: takes a logged meal off the journal; the meal stays, to be logged again. */
    Reply deleteConsumed(Request r) {
        JsonObject m = store.find("meals", r.param("id"));
        if (m == null || !Store.belongsTo(m, r.myId())) throw ApiError.notFound("No logged meal " + r.param("id"));
        store.remove("meals", r.param("id"));
        store.put("customMeals", m);
        return Reply.ok();
    }

    /** A catalogue food in the older screens' shape (BrandedMealResponse entries). */
    JsonObject legacyFood(JsonObject food) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Calc.str(food, "id"));
        o.addProperty("name", Calc.str(food, "name"));
        o.addProperty("brand", Calc.str(food, "brandName"));
        o.addProperty("thumbnail_image", "");
        JsonArray ms = measurements(food);
        JsonObject first = ms.size() == 0 ? new JsonObject() : ms.get(0).getAsJsonObject();
        o.addProperty("serving_quantity", Calc.plain(first.get("serving_quantity")));
        o.addProperty("serving_unit", Calc.str(first, "serving_unit"));
        o.addProperty("serving_weight", Calc.plain(first.get("serving_weight")));
        JsonObject nutrients = food.getAsJsonObject("nutrients");
        o.addProperty("calories", nutrients == null ? "0" : Calc.plain(nutrients.get("calories")));
        o.add("measurements", ms.deepCopy());
        return o;
    }

    /**
     * GET 1.0/food?query&account and 2.0/food?query&types[0]&types[1]&account →
     * BrandedMealResponse {common, branded, local}: every catalogue food whose name holds the
     * query, by source (program foods count as common), and the caller's made meals as local.
     */
    Reply foods(Request r) {
        String query = r.query("query") == null ? "" : r.query("query").trim().toLowerCase(Locale.ROOT);
        JsonArray common = new JsonArray();
        JsonArray branded = new JsonArray();
        JsonArray local = new JsonArray();
        for (JsonObject f : store.list("foods")) {
            if (!String.valueOf(Calc.str(f, "name")).toLowerCase(Locale.ROOT).contains(query)) continue;
            ("branded".equals(Calc.str(f, "source")) ? branded : common).add(legacyFood(f));
        }
        for (JsonObject m : store.listFor("customMeals", r.myId())) {
            if (!String.valueOf(Calc.str(m, "name")).toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject o = mealView(m);
            o.addProperty("id", Calc.str(m, "id"));
            local.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("common", common);
        out.add("branded", branded);
        out.add("local", local);
        out.add("natural", new JsonObject());
        return Reply.ok(out);
    }

    /** GET 1.0/food/ingredient/{id}?type → the food as FoodBasicModel with itself as its one ingredient. */
    Reply legacyIngredient(Request r) {
        JsonObject food = knownFood(r.param("id"));
        JsonObject o = foodView(food, r.myId());
        JsonArray ingredients = new JsonArray();
        ingredients.add(ingredientView(food, 0, 1, null));
        o.add("ingredients", ingredients);
        return Reply.ok(o);
    }

    /** GET 1.0/food/favorite[?filter] → MealsListResponse {ipfood: the caller's favourite foods}. */
    Reply legacyFavorites(Request r) {
        String filter = r.query("filter") == null ? "" : r.query("filter").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject f : store.listFor("favorites", r.myId())) {
            JsonObject food = food(Calc.str(f, "foodId"));
            if (food == null || !String.valueOf(Calc.str(food, "name")).toLowerCase(Locale.ROOT).contains(filter)) continue;
            list.add(foodView(food, r.myId()));
        }
        JsonObject out = new JsonObject();
        out.add("ipfood", list);
        return Reply.ok(out);
    }

    /** POST 2.0/food/consumed {ingredients or mealId, type, consumedDate}: logs the foods, or else the meal, on that day. */
    Reply consumeFoods(Request r) {
        JsonArray ingredients = ingredientsFrom(r);
        if (ingredients.size() == 0 && !Calc.blank(r.field("mealId"))) return consumeMeal(r);
        String type = requiredType(r.field("type"));
        LocalDate day = requiredDay(r.field("consumedDate") != null ? r.field("consumedDate") : r.field("date"));
        if (ingredients.size() == 0) throw ApiError.badRequest("Nothing to log");
        ingredientsOf(mealRecord(r, type, day, r.field("name"))).addAll(ingredients);
        return Reply.ok();
    }

    /** GET 2.0/food/approved/phase/{phaseId}[/search?search] → ApprovedFoodModel {data}: the phase's program foods. */
    Reply approvedFoods(Request r) {
        String search = r.query("search") == null ? "" : r.query("search").trim().toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject f : store.list("foods")) {
            if (!"ip".equals(Calc.str(f, "source")) || !inPhase(f, r.param("phaseId"))) continue;
            if (!String.valueOf(Calc.str(f, "name")).toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(f, "id"));
            o.addProperty("name", Calc.str(f, "name"));
            o.addProperty("category", Calc.str(f, "macroCategory"));
            o.addProperty("ingredientImage", "");
            o.add("phaseAllowed", f.get("phases").deepCopy());
            JsonArray ms = new JsonArray();
            for (JsonElement e : measurements(f)) {
                JsonObject m = e.getAsJsonObject();
                JsonObject v = ingredientView(f, ms.size(), Calc.num(m, "serving_quantity") == null ? 1 : Calc.num(m, "serving_quantity"), null);
                JsonObject d = new JsonObject();
                d.addProperty("serving_unit", Calc.str(m, "serving_unit"));
                d.addProperty("serving_quantity", Calc.plain(m.get("serving_quantity")));
                d.addProperty("calories", Calc.str(v, "calories"));
                d.addProperty("protein", Calc.str(v, "protein"));
                d.addProperty("fat", Calc.str(v, "total_fat"));
                d.addProperty("carbs", Calc.str(v, "carbohydrate"));
                d.addProperty("fiber", Calc.str(v, "fiber"));
                d.addProperty("macroType", Calc.str(f, "macroCategory"));
                ms.add(d);
            }
            o.add("measurements", ms);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }
}
