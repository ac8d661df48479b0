/*
 * Part of the IMA SDK's stand-in (see ImaSdkFactory): reads the ad documents, a VMAP schedule of ad breaks and the
 * VAST tags that its breaks name, fetched over HTTP as IMA fetches them.
 */
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.impl.data.c;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

final class AdDocuments {
    private static final int TIMEOUT_MS = 8000;

    /** A time of the content where ads play, in seconds (-1: after the content), with the VAST tags of its ads. */
    static final class Break {
        final double timeOffset;
        final List<String> tags = new ArrayList<>();

        Break(double timeOffset) {
            this.timeOffset = timeOffset;
        }
    }

    private AdDocuments() {
    }

    /** The document at the address; one that answers none is unavailable. */
    static String fetch(String url) throws AdError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_LOAD_TIMEOUT,
                        "Ad request " + url + " failed with status code: " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_LOAD_TIMEOUT, "Ad request " + url + " failed: " + e);
        }
    }

    /** The breaks of a VMAP document in the order they play, the postroll last; breaks of one time are one. */
    static List<Break> breaks(String vmap) throws AdError {
        TreeMap<Double, Break> breaks = new TreeMap<>(Comparator.comparingDouble(time -> time < 0 ? Double.MAX_VALUE : time));
        NodeList nodes = parse(vmap).getElementsByTagName("vmap:AdBreak");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element adBreak = (Element) nodes.item(i);
            String offset = adBreak.getAttribute("timeOffset");
            double time = offset.equals("start") ? 0 : offset.equals("end") ? -1 : time(offset);
            NodeList tags = adBreak.getElementsByTagName("vmap:AdTagURI");
            for (int j = 0; j < tags.getLength(); j++) {
                breaks.computeIfAbsent(time, Break::new).tags.add(tags.item(j).getTextContent().trim());
            }
        }
        return new ArrayList<>(breaks.values());
    }

    /** The linear ads of a VAST document, each with its first media file of a type that the player plays. */
    static List<c> ads(String vast, List<String> mimeTypes) throws AdError {
        NodeList nodes = parse(vast).getElementsByTagName("Ad");
        List<c> ads = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element ad = (Element) nodes.item(i);
            NodeList linears = ad.getElementsByTagName("Linear");
            if (linears.getLength() == 0) {
                continue;
            }
            Element linear = (Element) linears.item(0);
            NodeList files = linear.getElementsByTagName("MediaFile");
            String media = null;
            for (int j = 0; j < files.getLength() && media == null; j++) {
                Element file = (Element) files.item(j);
                if (mimeTypes.isEmpty() || mimeTypes.contains(file.getAttribute("type"))) {
                    media = file.getTextContent().trim();
                }
            }
            if (media == null) {
                throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_LINEAR_ASSET_MISMATCH,
                        "No media file of the ad " + ad.getAttribute("id") + " is of the types " + mimeTypes);
            }
            String skipOffset = linear.getAttribute("skipoffset");
            ads.add(new c(ad.getAttribute("id"), text(ad, "AdTitle"), text(ad, "Description"),
                    time(text(linear, "Duration")), skipOffset.isEmpty() ? -1 : time(skipOffset),
                    text(linear, "ClickThrough"), media));
        }
        if (ads.isEmpty()) {
            throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_EMPTY_RESPONSE, "The VAST document has no linear ad");
        }
        return ads;
    }

    private static Document parse(String xml) throws AdError {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_MALFORMED_RESPONSE, "Unreadable ad document: " + e);
        }
    }

    /** The text of the element's first descendant of that name, or null. */
    private static String text(Element element, String name) {
        NodeList nodes = element.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in seconds. */
    private static double time(String time) throws AdError {
        String[] parts = time == null ? new String[0] : time.split(":");
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
        } catch (RuntimeException e) {
            throw new AdError(AdError.AdErrorType.LOAD, AdError.VAST_MALFORMED_RESPONSE, "Not a time: " + time);
        }
    }
}
