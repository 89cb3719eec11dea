/*
 * Wraps either an OkHttp cookie or a fixed string so that toString() yields the text to use. The
 * fixed string wins when one was given; otherwise the cookie's own toString() is used, or, when
 * the RFC 2965 flag is set, a reflective call into OkHttp.
 */
package ch.valneza.unity.domain.misc.cookies;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Cookie;

public class CookieModel {

    private Cookie cookie;
    /**
     * Set only by the string constructor; when non-null it takes precedence over the cookie in
     * toString().
     */
    private String defaultOutput;
    private boolean forObsoleteRfc2965;

    public CookieModel(String empty){
        defaultOutput = empty;
    }

    public CookieModel(Cookie cookie, boolean obsoleteRfc2965){
        this.cookie = cookie;
        this.forObsoleteRfc2965 = obsoleteRfc2965;
    }

    // Calls OkHttp's non-public Cookie.toString(boolean) to get the RFC 2965 form
    private String okhttpCookiesToString() {
        String string = "";
        // If the method is missing, is inaccessible or throws, the stack trace is printed and the
        // initial empty string is returned.
        try {
            Method method = cookie.getClass().getDeclaredMethod("toString", boolean.class);
            method.setAccessible(true);
            string = (String) method.invoke(cookie,true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return string;
    }

    @Override
    public String toString() {
        String output = defaultOutput;
        if(output == null){
            if(forObsoleteRfc2965){
                output = okhttpCookiesToString();
            }else {
                output = cookie.toString();
            }
        }
        return output;
    }
}
