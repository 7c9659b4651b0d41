/* Stand-in for the Tencent map tools API (shipped in the map/search SDKs) used by this project. */
package com.tencent.map.tools.json;

/** Base of the search SDK's result objects (filled by field name from the service's JSON there). */
public abstract class JsonComposer {
}
