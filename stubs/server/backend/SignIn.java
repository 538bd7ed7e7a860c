/*
 * Stand-in for the coaches' sign-in service (an OAuth 2.0 / OpenID Connect authorization server of
 * the Azure AD B2C kind; not the real one). The backend stand-in serves it under /signin/ and sets
 * the system property quavaria.signin.url (AppConstants.SIGN_IN_URL) to http://127.0.0.1:port/signin/.
 *
 *   GET  signin/authorize?client_id&redirect_uri&response_type=code&state&code_challenge..
 *        the sign-in page: a form asking for the email address
 *   POST signin/authorize?(same query), form field email
 *        an account the backend stand-in knows: 302 to redirect_uri?code=..&state=.. (a one-time
 *        code for this client, redirect URI and PKCE challenge); any other: the page again, with
 *        the error
 *   POST signin/token, form grant_type=authorization_code, code, redirect_uri, client_id,
 *        code_verifier: {id_token, token_type, not_before, id_token_expires_in, profile_info};
 *        an unknown or used code, another client or redirect URI, or a verifier that does not fit
 *        the challenge: 400 {error: invalid_grant}
 *
 * The id_token is an unsigned JWT whose claims carry the account's address in "emails".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Plays an OAuth 2.0 authorization-code server with PKCE for the coaches' sign-in. exchange sends
 * each request, by path, to the authorize page or the token endpoint, and always closes the
 * exchange afterwards. A POST of a known email to authorize stores a Grant under a random code in
 * the shared grants map. token removes that Grant, so each code works only once, checks it and
 * returns an id_token.
 */
final class SignIn {
    private static final int ID_TOKEN_LIFETIME_S = 3600;

    private final Store store;
    /** Issued codes not yet exchanged. */
    private final Map<String, Grant> grants = new HashMap<>();

    private static final class Grant {
        String clientId;
        String redirectUri;
        String challenge;
        String challengeMethod;
        String nonce;
        JsonObject account;
    }

    SignIn(Store store) {
        this.store = store;
    }

    void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            Map<String, List<String>> query = Request.newParams();
            Paths.parsePairs(ex.getRequestURI().getRawQuery(), query);
            Map<String, List<String>> form = Request.newParams();
            try (InputStream in = ex.getRequestBody()) {
                Paths.parsePairs(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim(), form);
            }
            if (path.endsWith("/authorize")) {
                authorize(ex, method, query, form);
            } else if (path.endsWith("/token") && method.equals("POST")) {
                token(ex, form);
            } else {
                send(ex, 404, "text/plain", "No such page");
            }
        } finally {
            ex.close();
        }
    }

    private void authorize(HttpExchange ex, String method, Map<String, List<String>> query, Map<String, List<String>> form) throws IOException {
        String redirectUri = first(query, "redirect_uri");
        if (first(query, "client_id") == null || redirectUri == null || !"code".equals(first(query, "response_type"))) {
            send(ex, 400, "text/plain", "client_id, redirect_uri and response_type=code are required");
            return;
        }
        String email = first(form, "email");
        String error = "";
        // Only an email address is asked for: any account the store knows signs in without a
        // password, unlike a real identity provider.
        if (method.equals("POST")) {
            JsonObject account;
            synchronized (store) {
                account = email == null ? null : store.accountByEmail(email.trim());
            }
            if (account != null) {
                Grant g = new Grant();
                g.clientId = first(query, "client_id");
                g.redirectUri = redirectUri;
                g.challenge = first(query, "code_challenge");
                g.challengeMethod = first(query, "code_challenge_method");
                g.nonce = first(query, "nonce");
                g.account = account.deepCopy();
                // The code stays in grants until it is exchanged, with no expiry time, unlike a
                // real provider, whose authorization codes are short-lived.
                String code = UUID.randomUUID().toString();
                synchronized (grants) {
                    grants.put(code, g);
                }
                String state = first(query, "state");
                String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code
                        + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
                ex.getResponseHeaders().set("Location", location);
                ex.sendResponseHeaders(302, -1);
                return;
            }
            error = "<p>We can't find an account with this email address.</p>";
        }
        send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Sign in</h1>" + error
                + "<form method=\"post\"><input type=\"email\" name=\"email\" placeholder=\"Email Address\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    private void token(HttpExchange ex, Map<String, List<String>> form) throws IOException {
        Grant g;
        synchronized (grants) {
            g = grants.remove(String.valueOf(first(form, "code")));
        }
        String verifier = first(form, "code_verifier");
        if (g == null || !"authorization_code".equals(first(form, "grant_type"))
                || !g.clientId.equals(first(form, "client_id")) || !g.redirectUri.equals(first(form, "redirect_uri"))
                || !fits(g, verifier)) {
            JsonObject err = new JsonObject();
            err.addProperty("error", "invalid_grant");
            err.addProperty("error_description", "The code is unknown, used, or was issued for another request.");
            send(ex, 400, "application/json", err.toString());
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "signin-stand-in");
        claims.addProperty("aud", g.clientId);
        claims.addProperty("sub", Calc.str(g.account, "id"));
        JsonArray emails = new JsonArray();
        emails.add(Calc.str(g.account, "email"));
        claims.add("emails", emails);
        if (g.nonce != null) claims.addProperty("nonce", g.nonce);
        claims.addProperty("iat", now);
        claims.addProperty("nbf", now);
        claims.addProperty("exp", now + ID_TOKEN_LIFETIME_S);
        JsonObject header = new JsonObject();
        // The header names alg none and the token ends with an empty signature part, whereas a
        // real OpenID Connect provider signs its id_token.
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject out = new JsonObject();
        out.addProperty("id_token", base64(header.toString()) + "." + base64(claims.toString()) + ".");
        out.addProperty("token_type", "Bearer");
        out.addProperty("not_before", now);
        out.addProperty("id_token_expires_in", ID_TOKEN_LIFETIME_S);
        out.addProperty("profile_info", base64("{\"ver\":\"1.0\"}"));
        send(ex, 200, "application/json", out.toString());
    }

    /** PKCE: the verifier matches the challenge (S256 or plain); no challenge needs no verifier. */
    private static boolean fits(Grant g, String verifier) {
        if (g.challenge == null) return true;
        if (verifier == null) return false;
        if ("plain".equals(g.challengeMethod)) return g.challenge.equals(verifier);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return g.challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String first(Map<String, List<String>> values, String key) {
        List<String> v = values.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
