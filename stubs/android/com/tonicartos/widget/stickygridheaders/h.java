/*
 * Stand-in for StickyGridHeaders' (obfuscated) com.tonicartos.widget.stickygridheaders.h: told
 * which header of a StickyGridHeadersGridView was tapped, by its header id.
 */
package com.tonicartos.widget.stickygridheaders;

public interface h {

    void a(long headerId);
}
