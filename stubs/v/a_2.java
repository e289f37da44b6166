// Stand-in for the OM SDK's JSON helper (v.a_2).
package v;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    public static void c(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            id.f.a("JSON error for " + name, e);
        }
    }
}
