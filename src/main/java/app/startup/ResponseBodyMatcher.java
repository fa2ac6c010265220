/*
 * Consumes an OkHttp ResponseBody by reading it to a string. It writes the text and a match flag
 * into Ref holders supplied by its creator, so any code holding the same refs sees both results
 * after this runs.
 */
package app.startup;

import java.io.IOException;

import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;

import app.util.TextHelpers;

public final class ResponseBodyMatcher<T> implements io.reactivex.functions.Consumer {
    public final Ref.ObjectRef bodyText;
    public final Ref.BooleanRef matched;
    public final String value;

    public ResponseBodyMatcher(Ref.ObjectRef bodyText, Ref.BooleanRef matched, String value) {
        this.bodyText = bodyText;
        this.matched = matched;
        this.value = value;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) throws IOException {
        ResponseBody responseBody = (ResponseBody) o;
        // string() reads the body to its end and closes it, so the body can be consumed only once.
        this.bodyText.element = responseBody.string();
        Ref.BooleanRef matchedRef = this.matched;
        String str = (String) this.bodyText.element;
        // true when the body contains the value wrapped in double quotes
        matchedRef.element = str != null && kotlin.text.StringsKt.contains(str, TextHelpers.appendTwoStrings(TextHelpers.newBuilderFrom("\""), this.value, "\""), false);
    }
}
