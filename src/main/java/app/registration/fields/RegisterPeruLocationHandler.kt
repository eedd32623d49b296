/*
 * Handles a value picked from the Peru location pickers. Kind 0 takes a department, and any other
 * kind takes a province. Each pick clears the levels below it in both the state and the widgets,
 * fills the next widget with sorted names from state.data, and then calls updateState.
 */
package app.registration.fields

import app.viewbinding.RegisterPeruBinding

class RegisterPeruLocationHandler(
    val state: RegisterPeruFormState,
    val binding: RegisterPeruBinding,
    val kind: Int,
): (String) -> Unit {
    override fun invoke(selectedValue: String): Unit {
        when (kind) {
            0 -> {
                state.selectedDepartment = selectedValue
                state.selectedProvince = ""
                state.selectedDistrict = ""

                binding.provinceWidget.clear()
                binding.districtWidget.clear()

                // Gets the province names of the first department with this name, sorted. If
                // getDepartments returns null or no department matches, the widget gets an empty
                // list.
                val provinces = state.data.getDepartments()
                    ?.firstOrNull { it.departmentName == selectedValue }
                    ?.provinces?.map { it.providenceName }?.sorted() ?: emptyList()

                binding.provinceWidget.setRecycler(provinces)
                state.updateState()
            }

            else -> {
                state.selectedProvince = selectedValue
                binding.districtWidget.clear()
                state.selectedDistrict = ""

                // Finds the department through the stored selectedDepartment, not through the
                // argument. If kind 0 has not picked a department first, nothing matches and the
                // district list is empty.
                val districts = state.data.getDepartments()
                    ?.firstOrNull { it.departmentName == state.selectedDepartment }
                    ?.provinces?.firstOrNull { it.providenceName == selectedValue }
                    ?.districts?.sorted() ?: emptyList()

                binding.districtWidget.setRecycler(districts)
                state.updateState()
            }
        }

        return Unit
    }
}
