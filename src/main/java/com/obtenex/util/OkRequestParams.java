package com.obtenex.util;

import java.util.HashMap;

/**
 * Form fields of a form-encoded request (passed to Retrofit as a @FieldMap).
 */
public class OkRequestParams extends HashMap<String, String> {
}
