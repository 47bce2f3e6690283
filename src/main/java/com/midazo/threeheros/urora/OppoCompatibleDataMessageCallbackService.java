/*
 * Extends the HeyTap compatible data-message callback service unchanged and adds no behaviour.
 */
package com.midazo.threeheros.urora;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OppoCompatibleDataMessageCallbackService extends CompatibleDataMessageCallbackService {

}
