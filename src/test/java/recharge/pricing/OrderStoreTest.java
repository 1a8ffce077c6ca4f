package recharge.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.live.module_recharge.bean.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** OrderStore (opened by PayApp at the start) keeps the orders put into it until they are removed. */
@RunWith(RobolectricTestRunner.class)
public class OrderStoreTest {

    @Test
    public void keepsWhatIsAddedAndDropsWhatIsUpdated() {
        assertTrue(OrderStore.INSTANCE.getAllOrders().isEmpty());
        OrderInfo vip = new OrderInfo(0, 11, 1000L, 1, "vip_1", 499, "USD", "0");
        OrderInfo diamonds = new OrderInfo(0, 12, 2000L, 0, "3102", 99, null, "0");
        OrderStore.INSTANCE.addOrder(vip);
        OrderStore.INSTANCE.addOrder(diamonds);
        assertNotEquals(0, vip.getId());
        assertNotEquals(vip.getId(), diamonds.getId());

        List<OrderInfo> all = OrderStore.INSTANCE.getAllOrders();
        assertEquals(2, all.size());
        assertEquals(vip, all.get(0));
        assertEquals(diamonds, all.get(1));
        assertNotSame(vip, all.get(0));

        // Putting a stored order again overwrites it instead of adding one.
        vip.setPrice(999);
        OrderStore.INSTANCE.addOrder(vip);
        assertEquals(999, OrderStore.INSTANCE.getAllOrders().get(0).getPrice());
        assertEquals(2, OrderStore.INSTANCE.getAllOrders().size());

        // updateOrder is how a settled or expired order leaves the store.
        OrderStore.INSTANCE.updateOrder(all.get(0));
        List<OrderInfo> left = OrderStore.INSTANCE.getAllOrders();
        assertEquals(1, left.size());
        assertEquals(diamonds, left.get(0));
    }
}
