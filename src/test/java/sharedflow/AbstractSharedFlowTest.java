/*
 * Checks AbstractSharedFlow's slot bookkeeping with a minimal Slot and Flow. Taking slots grows
 * the array. Freeing a slot resumes the waiters that its freeLocked returns. Once every slot is
 * free, allocation starts again from index 0 and reuses the old slot objects.
 */
package sharedflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class AbstractSharedFlowTest {

    /** A collector slot that is free until taken, and releases one waiter when freed. */
    static final class Slot extends AbstractSharedFlowSlot<Object> {
        boolean taken;
        Continuation<Unit> waiter;

        @Override
        public boolean allocateLocked(Object flow) {
            // A taken slot refuses a second allocation, which tells the flow to look further along
            // the array.
            if (taken) {
                return false;
            }
            taken = true;
            return true;
        }

        @Override
        public Continuation<Unit>[] freeLocked(Object flow) {
            taken = false;
            // The array holds null when no waiter was set, as for a and c.
            return new Continuation[] {waiter};
        }
    }

    static final class Flow extends AbstractSharedFlow<Slot> {
        @Override
        public Slot createSlot() {
            return new Slot();
        }

        @Override
        public AbstractSharedFlowSlot<?>[] newSlotArray() {
            // Room for only two slots, so the third allocation forces growth.
            return new Slot[2];
        }
    }

    @Test
    public void slotsAreTakenRoundRobinGrowAndFreeResumingWaiters() {
        Flow flow = new Flow();
        Slot a = flow.allocateSlot();
        Slot b = flow.allocateSlot();
        Slot c = flow.allocateSlot();
        assertEquals(3, flow.getNSlots());
        // Three slots are in use and the array has grown from 2 to 4.
        assertEquals(4, flow.getSlots().length);
        assertNotSame(a, c);
        List<Object> resumed = new ArrayList<>();
        b.waiter = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        flow.freeSlot(b);
        // Freeing b resumes its waiter once, with Unit.
        assertEquals(List.of(Unit.INSTANCE), resumed);
        flow.freeSlot(a);
        flow.freeSlot(c);
        assertEquals(0, flow.getNextIndex());
        // Slot a is reused from index 0 rather than a new Slot being made.
        assertSame(a, flow.allocateSlot());
    }
}
