package xml;

import android.util.Xml;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * XML to JSON, for the pronunciation result: each element becomes an object of its attributes,
 * its child elements under their names (an array where a name repeats) and its text as "content".
 */
public class XmlConverter {

    public static class TranslateRequestBuilder {
        private final String xml;

        public TranslateRequestBuilder(String xml) {
            this.xml = xml;
        }

        /** The document as one object holding its root element under the root's name. */
        public JSONObject build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                Deque<JSONObject> open = new ArrayDeque<>();
                open.push(new JSONObject());
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        JSONObject element = new JSONObject();
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                        open.peek().accumulate(parser.getName(), element);
                        open.push(element);
                    } else if (event == XmlPullParser.END_TAG) {
                        open.pop();
                    } else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                        open.peek().put("content", parser.getText().trim());
                    }
                }
                return open.pop();
            } catch (XmlPullParserException | IOException | JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
