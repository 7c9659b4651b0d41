/*
 * Subclass of the SDK's TransitResultObject that adds only a nested Route type; Route holds
 * bounds, a distance, two durations and its steps as TransitResultObject.Segment items.
 */
package com.obtenex.model;

import com.tencent.lbssearch.object.result.TransitResultObject;
import com.tencent.map.tools.json.JsonComposer;

import java.util.List;

public class BusResultObject extends TransitResultObject {

    public static final class Route extends JsonComposer {

        public TransitResultObject.LatLngBounds bounds;

        public float distance;

        public long duration;

        public long duration_1m;

        public List<TransitResultObject.Segment> steps;

    }
}
