package sharedflow

import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null
    var nSlots = 0 // number of allocated (!free) slots
    var nextIndex = 0 // oracle for the next free slot index

    fun allocateSlot(): S {
        var slot: S? = null
        // allocateSlot and freeSlot change slots, nSlots and nextIndex only while holding this
        // lock.
        synchronized(this) {
            var slots: Array<S?>? = this.slots
            if (slots == null) {
                slots = newSlotArray() as Array<S?>
                this.slots = slots
            } else if (nSlots >= slots.size) {
                // all slots are taken, so the array is doubled
                slots = slots.copyOf(2 * slots.size)
                this.slots = slots
            }
            var index = nextIndex
            // walk the slots round-robin until one can be taken by this flow
            do {
                slot = slots[index]
                if (slot == null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                index++
                if (index >= slots.size) index = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            // The next search starts just after the slot taken, wrapping to 0 at the end of the
            // array.
            nextIndex = index
            nSlots++
        }
        return slot as S
    }

    abstract fun createSlot(): S

    abstract fun newSlotArray(): Array<AbstractSharedFlowSlot<*>?>

    fun freeSlot(slot: S) {
        val toResume = synchronized(this) {
            // Once the last slot is freed, the round-robin search restarts from index 0.
            if (--nSlots == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // waiters released by the slot are resumed outside the lock
        for (cont in toResume) cont?.resume(Unit)
    }
}
