/*
 * Stand-in for the gym's server, not the real one: the in-memory state of the gym server
 * stand-in (GymServer), loaded from gym_seed.json on the class path, and every call's work on it.
 * Dates in the seed are day offsets from today, so the data always covers today.
 */
package com.oblator.gymmate.stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class GymState {

    /** Registration, attendance and expiry dates, and the reg_date path value. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
    /** Class times and the time filters. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("dd/MM", Locale.US);

    // ---- the seed's shape (keys in snake_case) ----

    static class Seed {
        AndroidVersion androidVersion;
        int nextDaysCount;
        List<Group> weekDayGroups;
        List<Named> genders;
        List<Named> registrationTypes;
        List<TimeRange> times;
        List<Info> coaches;
        List<Info> sports;
        List<GymClass> classes;
        List<Info> about;
        List<JsonObject> contact;
        List<Member> members;
    }

    static class AndroidVersion {
        int androidVersion;
        boolean forceUpdate;
    }

    static class Group {
        int id;
        String value;
        List<Integer> weekDays;
    }

    static class Named {
        int id;
        String name;
    }

    static class TimeRange {
        String timeFrom;
        String timeTo;
    }

    static class Info {
        Integer id;
        String name;
        String description;
        String image;
    }

    static class GymClass {
        int id;
        String name;
        String description;
        int registrationTypeId;
        List<Integer> coachIds;
        List<ClassDay> classDays;
    }

    static class ClassDay {
        int id;
        int groupId;
        int gender;
        String startTime;
        String endTime;
        List<Plan> plans;
    }

    static class Plan {
        int id;
        String name;
        int months;
        List<ClassTime> times;
    }

    static class ClassTime {
        int id;
        String from;
        String to;
        int price;
        List<Promotion> promotions;
    }

    static class Promotion {
        String type;
        Number value;
        Integer fromDay;
        Integer toDay;
    }

    static class Member {
        int id;
        int phoneNumber;
        Integer password;
        String name;
        int expiryInDays;
        String accessToken;
        Map<String, String> notificationSettings;
        List<Registration> registrations;
        List<JsonObject> measurements;
        List<JsonObject> training;
        JsonObject diet;
        List<Notice> notifications;
        // not in the seed (transient: Gson leaves it alone)
        transient LocalDate expiry;
    }

    static class Registration {
        int classDayId;
        int classTimeId;
        int fromDay;
        int toDay;
        List<Integer> attendedDays;
        // not in the seed (transient: Gson leaves them alone)
        transient int phoneNumber;
        transient String accessToken;
        transient LocalDate from;
        transient LocalDate to;
        transient List<AttendDay> days;
    }

    static class AttendDay {
        int id;
        LocalDate date;
        boolean attended;
    }

    static class Notice {
        String name;
        String description;
        int daysAgo;
        String time;
    }

    // ---- state ----

    private final Seed seed;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final List<Registration> pending = new ArrayList<>();
    private int nextAttendId = 1;
    private int nextMemberId = 1;

    GymState() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = new InputStreamReader(
                GymState.class.getClassLoader().getResourceAsStream("gym_seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("gym_seed.json could not be read from the class path", e);
        }
        LocalDate today = LocalDate.now();
        for (Member m : seed.members) {
            m.expiry = today.plusDays(m.expiryInDays);
            nextMemberId = Math.max(nextMemberId, m.id + 1);
            for (Registration r : m.registrations) {
                r.phoneNumber = m.phoneNumber;
                r.from = today.plusDays(r.fromDay);
                r.to = today.plusDays(r.toDay);
                r.days = attendanceDays(classDay(r.classDayId), r.from, r.to);
                for (AttendDay d : r.days) {
                    d.attended = r.attendedDays != null
                            && r.attendedDays.contains((int) (d.date.toEpochDay() - today.toEpochDay()));
                }
            }
        }
    }

    // ---- gym data ----

    synchronized JsonObject forceUpdate() {
        JsonObject data = new JsonObject();
        data.addProperty("android_version", seed.androidVersion.androidVersion);
        data.addProperty("force_update", seed.androidVersion.forceUpdate);
        return ok(data);
    }

    /** Sets the android version setting (tests may ask for a forced update). */
    synchronized void setAndroidVersion(int androidVersion, boolean forceUpdate) {
        seed.androidVersion.androidVersion = androidVersion;
        seed.androidVersion.forceUpdate = forceUpdate;
    }

    synchronized JsonObject nextDays() {
        LocalDate today = LocalDate.now();
        JsonArray data = new JsonArray();
        for (int i = 0; i < seed.nextDaysCount; i++) {
            LocalDate date = today.plusDays(i);
            boolean promotion = false;
            for (GymClass c : seed.classes) {
                for (ClassDay cd : c.classDays) {
                    promotion |= heldOn(cd, date) && hasPromotion(cd, date);
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("id", weekDay(date));
            day.addProperty("name", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
            day.addProperty("date", date.format(DAY_LABEL));
            day.addProperty("has_promotion", promotion ? "yes" : "no");
            day.addProperty("registration_date", date.format(DATE));
            data.add(day);
        }
        return ok(data);
    }

    synchronized JsonObject homepageFilters() {
        JsonObject data = new JsonObject();
        JsonArray types = new JsonArray();
        for (Named t : seed.registrationTypes) {
            types.add(named(t.id, t.name));
        }
        JsonArray coaches = new JsonArray();
        for (Info coach : seed.coaches) {
            coaches.add(named(coach.id, coach.name));
        }
        JsonArray classes = new JsonArray();
        for (GymClass c : seed.classes) {
            classes.add(named(c.id, c.name));
        }
        JsonArray genders = new JsonArray();
        for (Named g : seed.genders) {
            genders.add(named(g.id, g.name));
        }
        JsonArray times = new JsonArray();
        for (TimeRange t : seed.times) {
            JsonObject time = new JsonObject();
            time.addProperty("time_from", t.timeFrom);
            time.addProperty("time_to", t.timeTo);
            times.add(time);
        }
        data.add("registration_types", types);
        data.add("coaches", coaches);
        data.add("sports", classes);
        data.add("gender", genders);
        data.add("time", times);
        return ok(data);
    }

    /**
     * The classes held on the next date with week day dayId (1 = Sunday ... 7 = Saturday), each
     * given filter applied, sorted by start time, page pageId (from 1) of pageSize.
     */
    synchronized JsonObject dayClasses(int dayId, int pageSize, int pageId, Integer filterClass, Integer filterGender,
                                       Integer filterRegType, Integer filterCoach, String timeFrom, String timeTo) {
        LocalDate date = LocalDate.now();
        while (weekDay(date) != dayId && date.isBefore(LocalDate.now().plusDays(7))) {
            date = date.plusDays(1);
        }
        LocalTime from = timeFrom == null ? null : LocalTime.parse(timeFrom, TIME);
        LocalTime to = timeTo == null ? null : LocalTime.parse(timeTo, TIME);
        List<Object[]> held = new ArrayList<>();
        for (GymClass c : seed.classes) {
            for (ClassDay cd : c.classDays) {
                LocalTime start = LocalTime.parse(cd.startTime, TIME);
                if (!heldOn(cd, date)
                        || filterClass != null && filterClass != c.id
                        || filterGender != null && filterGender != cd.gender
                        || filterRegType != null && filterRegType != c.registrationTypeId
                        || filterCoach != null && !c.coachIds.contains(filterCoach)
                        || from != null && start.isBefore(from)
                        || to != null && !start.isBefore(to)) {
                    continue;
                }
                held.add(new Object[]{c, cd});
            }
        }
        held.sort(Comparator.comparing((Object[] o) -> LocalTime.parse(((ClassDay) o[1]).startTime, TIME))
                .thenComparingInt(o -> ((ClassDay) o[1]).id));
        JsonArray data = new JsonArray();
        int first = Math.max(pageId - 1, 0) * pageSize;
        for (int i = first; i < held.size() && i < first + pageSize; i++) {
            GymClass c = (GymClass) held.get(i)[0];
            ClassDay cd = (ClassDay) held.get(i)[1];
            JsonObject item = new JsonObject();
            item.addProperty("class_id", c.id);
            item.addProperty("class_days_id", cd.id);
            item.addProperty("class_name", c.name);
            item.add("coaches", coaches(c));
            item.addProperty("registration_type", registrationType(c));
            item.addProperty("class_days", group(cd.groupId).value);
            item.addProperty("start_time", cd.startTime);
            item.addProperty("end_time", cd.endTime);
            item.addProperty("gender", cd.gender);
            item.addProperty("has_promotion", hasPromotion(cd, date));
            data.add(item);
        }
        return ok(data);
    }

    synchronized JsonObject classDetails(int classId, int classDayId, String regDate) {
        GymClass c = gymClass(classId);
        ClassDay selected = classDay(classDayId);
        LocalDate date = parseDate(regDate);
        if (c == null || selected == null || !c.classDays.contains(selected) || date == null) {
            return fail("No such class day");
        }
        JsonObject data = new JsonObject();
        data.addProperty("class_name", c.name);
        data.addProperty("class_description", c.description);
        data.addProperty("class_registration_type", registrationType(c));
        JsonArray classCoaches = new JsonArray();
        for (int id : c.coachIds) {
            Info coach = coach(id);
            classCoaches.add(named(coach.id, coach.name));
        }
        data.add("class_coaches", classCoaches);
        data.add("default_registration_plans", plans(selected, date));
        // Sunday group, Saturday group, then every day: the order of the app's day buttons.
        List<ClassDay> days = new ArrayList<>(c.classDays);
        days.sort(Comparator.comparingInt(cd -> cd.groupId));
        JsonArray classDays = new JsonArray();
        for (ClassDay cd : days) {
            JsonObject day = new JsonObject();
            day.addProperty("class_days_id", cd.id);
            day.addProperty("gender", cd.gender);
            day.addProperty("value", group(cd.groupId).value);
            day.addProperty("has_promotion", hasPromotion(cd, date));
            day.addProperty("default_selection", cd == selected);
            classDays.add(day);
        }
        data.add("class_days", classDays);
        return ok(data);
    }

    synchronized JsonObject classTimes(int classId, int classDayId, String regDate) {
        GymClass c = gymClass(classId);
        ClassDay cd = classDay(classDayId);
        LocalDate date = parseDate(regDate);
        if (c == null || cd == null || !c.classDays.contains(cd) || date == null) {
            return fail("No such class day");
        }
        JsonObject data = new JsonObject();
        data.add("default_registration_plans", plans(cd, date));
        return ok(data);
    }

    /** baseUrl: "http://host:port" the request came to; images are served there. */
    synchronized JsonObject about(String baseUrl) {
        JsonArray data = new JsonArray();
        for (Info a : seed.about) {
            JsonObject item = new JsonObject();
            item.addProperty("gum_description", a.description);
            item.addProperty("image_url", baseUrl + "/images/" + a.image);
            data.add(item);
        }
        return ok(data);
    }

    synchronized JsonObject contactUs() {
        JsonArray data = new JsonArray();
        for (JsonObject c : seed.contact) {
            data.add(c.deepCopy());
        }
        return ok(data);
    }

    synchronized JsonObject coaches(String baseUrl) {
        return ok(infos(seed.coaches, baseUrl));
    }

    synchronized JsonObject sports(String baseUrl) {
        return ok(infos(seed.sports, baseUrl));
    }

    // ---- booking ----

    /**
     * Records a pending registration; refused when that phone holds a confirmed registration for
     * the class day that has not ended by the registration date. A new pending registration of
     * the same phone and class day replaces the earlier one.
     */
    synchronized JsonObject register(int classDayId, int phone, int classTimeId, String token, String regDate,
                                     int classId) {
        GymClass c = gymClass(classId);
        ClassDay cd = classDay(classDayId);
        LocalDate date = parseDate(regDate);
        if (c == null || cd == null || !c.classDays.contains(cd) || plan(cd, classTimeId) == null || date == null) {
            return bookingFail("No such class time");
        }
        Member m = memberByPhone(phone);
        if (m != null) {
            for (Registration r : m.registrations) {
                if (r.classDayId == classDayId && !r.to.isBefore(date)) {
                    return bookingFail("This phone number is already registered for this class");
                }
            }
        }
        pending.removeIf(r -> r.phoneNumber == phone && r.classDayId == classDayId);
        Registration r = new Registration();
        r.phoneNumber = phone;
        r.classDayId = classDayId;
        r.classTimeId = classTimeId;
        r.accessToken = token;
        r.from = date;
        r.to = date.plusMonths(plan(cd, classTimeId).months).minusDays(1);
        pending.add(r);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("data", "Registration is waiting for the verification code");
        return answer;
    }

    /**
     * Confirms the latest pending registration of that phone (the SMS code itself is checked by
     * the phone sign-in on the device). A phone that is not a member's becomes a new member.
     */
    synchronized JsonObject verify(int code, int phone) {
        Registration r = null;
        for (Registration p : pending) {
            if (p.phoneNumber == phone) {
                r = p;
            }
        }
        if (r == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("result", false);
            answer.addProperty("data", "No registration is waiting for this phone number");
            return answer;
        }
        pending.remove(r);
        Member m = memberByPhone(phone);
        if (m == null) {
            m = new Member();
            m.id = nextMemberId++;
            m.phoneNumber = phone;
            m.name = "Member " + phone;
            m.expiry = r.to;
            m.notificationSettings = new HashMap<>();
            m.notificationSettings.put("notify_promotions", "yes");
            m.notificationSettings.put("notify_membership", "yes");
            m.notificationSettings.put("notify_event", "yes");
            m.registrations = new ArrayList<>();
            m.measurements = new ArrayList<>();
            m.training = new ArrayList<>();
            m.notifications = new ArrayList<>();
            seed.members.add(m);
        }
        if (r.accessToken != null && !r.accessToken.isEmpty()) {
            m.accessToken = r.accessToken;
        }
        if (m.expiry.isBefore(r.to)) {
            m.expiry = r.to;
        }
        r.days = attendanceDays(classDay(r.classDayId), r.from, r.to);
        m.registrations.add(r);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("data", "Registration confirmed");
        return answer;
    }

    // ---- members ----

    /** The login answer, and the new session id in "session" (null when refused). */
    synchronized JsonObject login(int phone, int password) {
        Member m = memberByPhone(phone);
        JsonObject answer = new JsonObject();
        if (m == null || m.password == null || m.password != password) {
            answer.addProperty("result", false);
            answer.addProperty("message", "Wrong phone number or password");
            return answer;
        }
        String session = newSession(m.id);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", session);
        data.addProperty("customer_id", m.id);
        answer.addProperty("result", true);
        answer.addProperty("message", "Welcome " + m.name);
        answer.add("data", data);
        answer.addProperty("session", session);
        return answer;
    }

    /** A new session (in "session") for the customer of the given session; result false when it is unknown. */
    synchronized JsonObject regenerateSession(String session) {
        Integer customerId = session == null ? null : sessions.remove(session);
        if (customerId == null) {
            return fail("Session expired, please log in again");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("session", newSession(customerId));
        return answer;
    }

    synchronized JsonObject updateToken(int customerId, String token) {
        Member m = member(customerId);
        JsonObject answer = new JsonObject();
        if (m == null) {
            answer.addProperty("result", false);
            answer.addProperty("message", "No such customer");
            return answer;
        }
        m.accessToken = token;
        answer.addProperty("result", true);
        answer.addProperty("message", "Token updated");
        return answer;
    }

    /** The token stored for a customer (for tests), or null. */
    synchronized String token(int customerId) {
        Member m = member(customerId);
        return m == null ? null : m.accessToken;
    }

    synchronized JsonObject customerClasses(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        JsonArray data = new JsonArray();
        for (Registration r : m.registrations) {
            ClassDay cd = classDay(r.classDayId);
            ClassTime time = classTime(cd, r.classTimeId);
            JsonObject item = new JsonObject();
            item.addProperty("class_day_id", r.classDayId);
            item.addProperty("from_time", time.from);
            data.add(item);
        }
        return ok(data);
    }

    synchronized JsonObject attendanceDays(int customerId, int classDayId) {
        Registration r = registration(customerId, classDayId);
        if (r == null) {
            return fail("No registration for this class");
        }
        JsonArray days = new JsonArray();
        for (AttendDay d : r.days) {
            JsonObject day = new JsonObject();
            day.addProperty("id", d.id);
            day.addProperty("day", String.valueOf(d.date.getDayOfMonth()));
            day.addProperty("month", String.valueOf(d.date.getMonthValue()));
            day.addProperty("has_attended", d.attended ? "yes" : "no");
            day.addProperty("date", d.date.format(DATE));
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.addProperty("from_date", r.from.format(DATE));
        data.addProperty("to_date", r.to.format(DATE));
        data.add("data", days);
        return ok(data);
    }

    /** Marks attendance day id attended; only today's class day, and only once. */
    synchronized JsonObject attend(int customerId, int classDayId, int id) {
        Registration r = registration(customerId, classDayId);
        AttendDay day = null;
        if (r != null) {
            for (AttendDay d : r.days) {
                if (d.id == id) {
                    day = d;
                }
            }
        }
        if (day == null) {
            return fail("No class on this day");
        }
        if (!day.date.equals(LocalDate.now())) {
            return fail("Check in is only for today's class");
        }
        if (day.attended) {
            return fail("Already attended");
        }
        day.attended = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        return answer;
    }

    synchronized JsonObject notifications(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        List<Notice> notices = new ArrayList<>(m.notifications);
        notices.sort(Comparator.comparingInt(n -> n.daysAgo));
        JsonArray data = new JsonArray();
        for (Notice n : notices) {
            JsonObject item = new JsonObject();
            item.addProperty("name", n.name);
            item.addProperty("description", n.description);
            item.addProperty("created_at",
                    LocalDate.now().minusDays(n.daysAgo).atTime(LocalTime.parse(n.time)).format(CREATED_AT));
            data.add(item);
        }
        return ok(data);
    }

    synchronized JsonObject notificationSettings(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", m.id);
        for (Map.Entry<String, String> e : m.notificationSettings.entrySet()) {
            item.addProperty(e.getKey(), e.getValue());
        }
        JsonArray data = new JsonArray();
        data.add(item);
        return ok(data);
    }

    synchronized JsonObject setNotificationSettings(int customerId, String promotions, String membership,
                                                    String event) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        m.notificationSettings.put("notify_promotions", promotions);
        m.notificationSettings.put("notify_membership", membership);
        m.notificationSettings.put("notify_event", event);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Notification settings saved");
        return ok(data);
    }

    synchronized JsonObject measurements(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        JsonArray data = new JsonArray();
        for (JsonObject seeded : m.measurements) {
            JsonObject item = new JsonObject();
            item.addProperty("date", LocalDate.now().minusDays(seeded.get("days_ago").getAsInt()).format(DATE));
            for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
                if (!e.getKey().equals("days_ago")) {
                    item.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            data.add(item);
        }
        return ok(data);
    }

    synchronized JsonObject training(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        JsonArray data = new JsonArray();
        for (JsonObject t : m.training) {
            data.add(t.deepCopy());
        }
        return ok(data);
    }

    synchronized JsonObject diet(int customerId) {
        Member m = member(customerId);
        if (m == null || m.diet == null) {
            return fail("No diet program");
        }
        return ok(m.diet.deepCopy());
    }

    synchronized JsonObject customerData(int customerId) {
        Member m = member(customerId);
        if (m == null) {
            return fail("No such customer");
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", m.name);
        item.addProperty("phone_number", m.phoneNumber);
        item.addProperty("expiry_date", m.expiry.format(DATE));
        JsonArray data = new JsonArray();
        data.add(item);
        return ok(data);
    }

    // ---- helpers ----

    /** 1 = Sunday ... 7 = Saturday, as java.util.Calendar numbers them. */
    static int weekDay(LocalDate date) {
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    private static LocalDate parseDate(String date) {
        try {
            return LocalDate.parse(date, DATE);
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.add("data", data);
        return answer;
    }

    /** A refusal: result false, with no other key (the response objects have none). */
    private static JsonObject fail(String why) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        return answer;
    }

    private static JsonObject bookingFail(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        answer.add("error", error);
        return answer;
    }

    private static JsonObject named(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static JsonArray infos(List<Info> infos, String baseUrl) {
        JsonArray data = new JsonArray();
        for (Info i : infos) {
            JsonObject item = new JsonObject();
            item.addProperty("name", i.name);
            item.addProperty("description", i.description);
            item.addProperty("image", baseUrl + "/images/" + i.image);
            data.add(item);
        }
        return data;
    }

    private String newSession(int customerId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, customerId);
        return session;
    }

    private boolean heldOn(ClassDay cd, LocalDate date) {
        return group(cd.groupId).weekDays.contains(weekDay(date));
    }

    private static boolean active(Promotion p, LocalDate date) {
        LocalDate today = LocalDate.now();
        return (p.fromDay == null || !date.isBefore(today.plusDays(p.fromDay)))
                && (p.toDay == null || !date.isAfter(today.plusDays(p.toDay)));
    }

    private static List<Promotion> activePromotions(ClassTime t, LocalDate date) {
        List<Promotion> list = new ArrayList<>();
        if (t.promotions != null) {
            for (Promotion p : t.promotions) {
                if (active(p, date)) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    private static boolean hasPromotion(Plan plan, LocalDate date) {
        for (ClassTime t : plan.times) {
            if (!activePromotions(t, date).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasPromotion(ClassDay cd, LocalDate date) {
        for (Plan plan : cd.plans) {
            if (hasPromotion(plan, date)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray plans(ClassDay cd, LocalDate date) {
        StringBuilder daysIds = new StringBuilder();
        for (int d : group(cd.groupId).weekDays) {
            daysIds.append(daysIds.length() == 0 ? "" : ",").append(d);
        }
        JsonArray plans = new JsonArray();
        for (Plan plan : cd.plans) {
            JsonObject p = new JsonObject();
            p.addProperty("class_day_id", cd.id);
            p.addProperty("id", plan.id);
            p.addProperty("name", plan.name);
            p.addProperty("has_promotion", hasPromotion(plan, date));
            p.addProperty("days_ids", daysIds.toString());
            JsonArray times = new JsonArray();
            for (ClassTime t : plan.times) {
                JsonObject time = new JsonObject();
                time.addProperty("id", t.id);
                time.addProperty("from", t.from);
                time.addProperty("to", t.to);
                time.addProperty("price", t.price);
                List<Promotion> promotions = activePromotions(t, date);
                // No promotion: the key is left out, so the app reads null.
                if (!promotions.isEmpty()) {
                    JsonArray list = new JsonArray();
                    for (Promotion promotion : promotions) {
                        JsonObject o = new JsonObject();
                        o.addProperty("type", promotion.type);
                        o.addProperty("value", promotion.value);
                        list.add(o);
                    }
                    time.add("promotions", list);
                }
                times.add(time);
            }
            p.add("class_times", times);
            plans.add(p);
        }
        return plans;
    }

    private List<AttendDay> attendanceDays(ClassDay cd, LocalDate from, LocalDate to) {
        List<AttendDay> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (heldOn(cd, d)) {
                AttendDay day = new AttendDay();
                day.id = nextAttendId++;
                day.date = d;
                days.add(day);
            }
        }
        return days;
    }

    private JsonArray coaches(GymClass c) {
        JsonArray list = new JsonArray();
        for (int id : c.coachIds) {
            Info coach = coach(id);
            list.add(named(coach.id, coach.name));
        }
        return list;
    }

    private String registrationType(GymClass c) {
        for (Named t : seed.registrationTypes) {
            if (t.id == c.registrationTypeId) {
                return t.name;
            }
        }
        return null;
    }

    private Group group(int id) {
        for (Group g : seed.weekDayGroups) {
            if (g.id == id) {
                return g;
            }
        }
        throw new IllegalStateException("gym_seed.json: no week day group " + id);
    }

    private Info coach(int id) {
        for (Info coach : seed.coaches) {
            if (coach.id == id) {
                return coach;
            }
        }
        throw new IllegalStateException("gym_seed.json: no coach " + id);
    }

    private GymClass gymClass(int id) {
        for (GymClass c : seed.classes) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private ClassDay classDay(int id) {
        for (GymClass c : seed.classes) {
            for (ClassDay cd : c.classDays) {
                if (cd.id == id) {
                    return cd;
                }
            }
        }
        return null;
    }

    private static Plan plan(ClassDay cd, int classTimeId) {
        for (Plan plan : cd.plans) {
            for (ClassTime t : plan.times) {
                if (t.id == classTimeId) {
                    return plan;
                }
            }
        }
        return null;
    }

    private static ClassTime classTime(ClassDay cd, int classTimeId) {
        for (Plan plan : cd.plans) {
            for (ClassTime t : plan.times) {
                if (t.id == classTimeId) {
                    return t;
                }
            }
        }
        return null;
    }

    private Member member(int id) {
        for (Member m : seed.members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    private Member memberByPhone(int phone) {
        for (Member m : seed.members) {
            if (m.phoneNumber == phone) {
                return m;
            }
        }
        return null;
    }

    /** The customer's latest registration for that class day. */
    private Registration registration(int customerId, int classDayId) {
        Member m = member(customerId);
        Registration found = null;
        if (m != null) {
            for (Registration r : m.registrations) {
                if (r.classDayId == classDayId) {
                    found = r;
                }
            }
        }
        return found;
    }
}
