/*
 * Reports which mod loader this build targets by always returning the fixed string "fabric".
 */
package architectury_inject_pokebike_common_9797e6247b474a87bccb8742a17a1cd5_95aae9b9ca0f14d2e39a6b74e782af2895878328e29cd0693344f59e2ddab4e5pokebikecommon19devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }

}
