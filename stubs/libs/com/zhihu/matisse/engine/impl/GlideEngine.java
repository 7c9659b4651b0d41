/* Small working replacement of Matisse's API used by this project: picks through the system picker. */
package com.zhihu.matisse.engine.impl;

/** Thumbnail loader choice; the system picker draws its own thumbnails, so there is nothing to load. */
public class GlideEngine {
}
