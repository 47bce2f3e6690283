package app.oaid;

import android.os.IInterface;

/**
 * oaid 调用接口
 *
 */
public interface OaidInterface extends IInterface {
    /**
     * 检查设备是否支持获取oaid
     * @return boolean
     */
    boolean isSupported();

    /**
     * 判断是否存在限制ad的调用, 即是否启用了广告跟踪限制
     * @return boolean
     */
    boolean isLimitEnabled();

    /**
     * 获取oaid
     * @return String oaid
     */
    String getOaid();
}
