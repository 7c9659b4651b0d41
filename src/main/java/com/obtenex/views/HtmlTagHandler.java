/*
 * Turns each opening and closing pair of the configured tag into colour and size spans over the
 * text emitted between them. On an opening tag the current output length and the raw colour and
 * size attributes are pushed onto a stack. The matching closing tag pops that entry and spans the
 * text from the saved offset to the current end, so nested tags of the same name close in last-in,
 * first-out order.
 */
package com.obtenex.views;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml handler for a custom font tag, e.g. {@code <myfont color='#3c87f7' size='60px'>},
 * which Html itself ignores: the text inside gets the colour and the size in px.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    /**
     * Each entry is {start offset as Integer, colour or null, size or null}.
     */
    private final Deque<Object[]> open = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The comparison ignores case, so <MyFont> matches a handler built with "myfont".
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            Attributes atts = attributesOf(xmlReader);
            String color = atts == null ? null : atts.getValue("color");
            String size = atts == null ? null : atts.getValue("size");
            open.push(new Object[]{output.length(), color, size});
        } else if (!open.isEmpty()) {
            Object[] start = open.pop();
            int from = (Integer) start[0];
            int to = output.length();
            // Empty tags get no span.
            if (from >= to) {
                return;
            }
            String color = (String) start[1];
            String size = (String) start[2];
            if (color != null) {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color.trim())), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException ignored) {
                    // not a colour
                }
            }
            if (size != null) {
                // "60px" and " 60PX " both become 60; "1.5em" fails to parse and gets no size
                // span.
                String px = size.trim().toLowerCase().replace("px", "");
                try {
                    output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(px)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException ignored) {
                    // not a size
                }
            }
        }
    }

    /**
     * Attributes of the tag being opened. Html passes only the reader, so they are read from the
     * parser's current element (TagSoup's theNewElement.theAtts).
     */
    private static Attributes attributesOf(XMLReader xmlReader) {
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) {
                return null;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            return (Attributes) attsField.get(element);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
