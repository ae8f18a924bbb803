/*
 * Declares one permission-name string constant, reached as Manifest.permission.MIPUSH_RECEIVE.
 */
package cn.pelmevan;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "cn.pelmevan.permission.MIPUSH_RECEIVE";
    }
}
