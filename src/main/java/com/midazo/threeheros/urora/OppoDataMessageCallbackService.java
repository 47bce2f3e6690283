/*
 * Extends the HeyTap data-message callback service unchanged and adds no behaviour of its own.
 */
package com.midazo.threeheros.urora;

import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoDataMessageCallbackService extends DataMessageCallbackService {

}
