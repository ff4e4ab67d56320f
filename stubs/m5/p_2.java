// Stand-in for Media3's legacy conversions (shortened name p_2).
package m5;

public final class p_2 {
    // A folder type as the Bluetooth folder type: the numbers are the same.
    public static long a(Integer folderType) {
        return folderType;
    }
}
