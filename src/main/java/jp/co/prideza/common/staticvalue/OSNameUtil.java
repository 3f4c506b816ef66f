/*
 * Reports whether the JVM's "os.name" system property exactly and case-sensitively equals a given
 * name; only the Windows Vista check is public.
 */
package jp.co.prideza.common.staticvalue;

/**
 * OS名を判定するクラス
 *
 */
public class OSNameUtil {

	/**
	 * 指定されたOS名と実際のOS名が同じ場合はtrueを返す。<br>
	 * 異なる場合はfalseを返す。
	 *
	 * @param osName OS名
	 * @return 同じであればtrue、異なる場合はfalse
	 */
    private static boolean isSameOSName( final String osName ) {
        String os = System.getProperty("os.name");
        // A missing property or a null argument gives false instead of throwing.
        if (osName==null || os==null) return false;
        return osName.equals( os );
    }
    
    /**
     * 実際のOSがWindowsVistaの場合はtrueを返す。<br>
     * そうでない場合はfalseを返す。
     *
     * @return 実際のOSがWindowsVistaであればtrue、それ以外ならばfalse
     */
    public static boolean isVista() {
        final String vista = "Windows Vista";
        return ( isSameOSName( vista ) );
    }
}
