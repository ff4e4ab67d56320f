// Stand-in for one Media3 extractor (shortened name c_2).
package i4;

import d4.o_2;

public final class c_2 implements o_2 {
}
