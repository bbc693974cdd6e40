/*
 * Captures Map<String, BrokerNameBean> as a Gson TypeToken, so the generic type is kept for
 * deserialisation.
 */
package views

import bean.BrokerNameBean
import com.google.gson.reflect.TypeToken

class QueueViewMBrokerNameMapTypeClosure2x1: TypeToken<Map<String, BrokerNameBean>>() {
}
