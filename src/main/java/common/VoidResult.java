package common;

/**
 * 无返回值的回调结果（列表点击回调等返回它）
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
