/*
 * Handles the buttons of a BaseLimitDialogFragment; the action code fixed at construction picks
 * what a click does. Actions 0 and 1 rewrite the screen's LuckySixSelection, notify it and call
 * refreshSelections. Action 2 opens a DrawNumbersSheet, whose choice comes back through a
 * ResultHandler. Action 3 and any other code start work in the view model's scope and refresh the
 * ticket straight away.
 */
package app.luckydraw;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import app.listeners.BankAccountListeners;
import app.viewmodel2.ServiceCallCoroutine;
import app.viewmodel2.SuspendTaskBlock;
import app.viewmodel2.GalveBexViewModel;

import navigation.NavigationController;

/**
 * Listener class to handle click events for different types of actions
 * Each action type corresponds to a different functionality.
 */
public final class DrawActionListener implements View.OnClickListener {
    public final int action;
    public final BaseLimitDialogFragment screen;

    public DrawActionListener(BaseLimitDialogFragment screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: // Randomize action
                LuckySixSelection canvas = this.screen.canvas;
                canvas.getClass();
                ArrayList drawNumbers = new ArrayList();
                int counter = 0;
                while (counter < 6) {
                    // Draws from the BankAccountListeners.a range until six distinct values are
                    // held. A repeat is discarded without counting, so the range must hold at
                    // least six values or the loop does not end.
                    int generateInt = RangesKt.random(BankAccountListeners.a, Random.Default);
                    if (!drawNumbers.contains(generateInt)) {
                        drawNumbers.add(generateInt);
                        counter++;
                    }
                }
                // The selection list is replaced rather than edited, so a reference to the
                // previous list keeps its old numbers.
                canvas.selected = drawNumbers;
                canvas.notifyChanged();
                this.screen.refreshSelections();
                break;

            case 1: // Clear action
                LuckySixSelection canvas2 = this.screen.canvas;
                ((ArrayList)canvas2.selected).clear();
                canvas2.notifyChanged();
                this.screen.refreshSelections();
                break;

            case 2: // Show numbers dialog
                NavigationController navigator = this.screen.navigationController;
                if (navigator == null) {
                    navigator = null;
                }
                List<Integer> numbers = new ArrayList();
                // Builds the choices 1 to 10: the counter starts at 1 and the loop stops once it
                // reaches 11, giving ten entries.
                int minimumNumber = 1;
                while (minimumNumber < 11) {
                    numbers.add(minimumNumber++);
                }
                // Kind 2 of ResultHandler passes the picked value to screen.applyNumberSelection.
                ResultHandler resultHandler = new ResultHandler(this.screen, 2);
                // getClass() only forces a NullPointerException here when the screen has no
                // navigation controller, before the sheet is built.
                navigator.getClass();
                DrawNumbersSheet dialog = new DrawNumbersSheet();
                dialog.numbers = numbers;
                dialog.resultHandler = resultHandler;
                dialog.show(navigator.secondaryFragmentManager, "BOTTOM_SHEET_DRAWS_NUMBERS");
                break;

            case 3: // Run the view model task, then refresh the ticket
                GalveBexViewModel vm = this.screen.getViewModel();
                vm.getClass();
                kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
                // The task runs on the default dispatcher in the view model's scope; refreshTicket
                // is called right after the launch, so it does not wait for the task to finish.
                y20.CoroutineLauncher.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new ServiceCallCoroutine(vm, null, 0), 2);
                this.screen.refreshTicket();
                break;

            default: // Submit the first selected number, then refresh the ticket
                GalveBexViewModel vm2 = this.screen.getViewModel();
                // Only the first selected number is sent, so this branch needs a non-empty
                // selection, as get(0) throws on an empty list.
                List numberList = CollectionsKt.listOf(this.screen.canvas.getSelectedNumbers().get(0));
                vm2.getClass();
                kotlinx.coroutines.CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(vm2);
                y20.CoroutineLauncher.launch(viewModelScope2, kotlinx.coroutines.Dispatchers.getDefault(), null, new SuspendTaskBlock(vm2, numberList, null, 15), 2);
                this.screen.refreshTicket();
                break;
        }
    }
}
