// Stand-in for the Matisse picker library (com.zhihu.matisse): names the image loader of the picker's grid. The
// stand-in picker is the system's, which loads its own thumbnails, so this holds nothing. Own code.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
