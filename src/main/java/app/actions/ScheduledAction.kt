/*
 * Maps an integer kind to one coroutine launched on the given scope for the given sheet: kinds 0
 * to 15 launch DeferStartJson and 16 onward launch StartPurchase, each with a fixed code.
 */
package app.actions

import app.purchase.StartPurchase
import app.sheet.DeferStartJson
import app.sheet.SheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduledAction(
    private val kind: Int,
    private val sheet: SheetController,
    private val scope: CoroutineScope,
) : () -> Any {

    override fun invoke(): Any {
        // The codes are not consecutive (kind 10 passes 20, 11 passes 22) and any kind above 24
        // uses StartPurchase code 13. Kinds 3 and 13 return the Job, the rest Unit; none waits for
        // the launch.
        return when (kind) {
            0 -> { scope.launch(block = DeferStartJson(sheet, 7)); Unit }
            1 -> { scope.launch(block = DeferStartJson(sheet, 10)); Unit }
            2 -> { scope.launch(block = DeferStartJson(sheet, 11)); Unit }
            3 -> scope.launch(block = DeferStartJson(sheet, 12))
            4 -> { scope.launch(block = DeferStartJson(sheet, 13)); Unit }
            5 -> { scope.launch(block = DeferStartJson(sheet, 14)); Unit }
            6 -> { scope.launch(block = DeferStartJson(sheet, 15)); Unit }
            7 -> { scope.launch(block = DeferStartJson(sheet, 16)); Unit }
            8 -> { scope.launch(block = DeferStartJson(sheet, 17)); Unit }
            9 -> { scope.launch(block = DeferStartJson(sheet, 18)); Unit }
            10 -> { scope.launch(block = DeferStartJson(sheet, 20)); Unit }
            11 -> { scope.launch(block = DeferStartJson(sheet, 22)); Unit }
            12 -> { scope.launch(block = DeferStartJson(sheet, 23)); Unit }
            13 -> scope.launch(block = DeferStartJson(sheet, 24))
            14 -> { scope.launch(block = DeferStartJson(sheet, 26)); Unit }
            15 -> { scope.launch(block = DeferStartJson(sheet, 27)); Unit }
            16 -> { scope.launch(block = StartPurchase(sheet, 1)); Unit }
            17 -> { scope.launch(block = StartPurchase(sheet, 2)); Unit }
            18 -> { scope.launch(block = StartPurchase(sheet, 3)); Unit }
            19 -> { scope.launch(block = StartPurchase(sheet, 5)); Unit }
            20 -> { scope.launch(block = StartPurchase(sheet, 6)); Unit }
            21 -> { scope.launch(block = StartPurchase(sheet, 7)); Unit }
            22 -> { scope.launch(block = StartPurchase(sheet, 10)); Unit }
            23 -> { scope.launch(block = StartPurchase(sheet, 11)); Unit }
            24 -> { scope.launch(block = StartPurchase(sheet, 12)); Unit }
            else -> { scope.launch(block = StartPurchase(sheet, 13)); Unit }
        }
    }
}
