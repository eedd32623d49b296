/*
 * Runs one of several fixed actions on its single argument, chosen at construction by field_index
 * and parameterized by field_name. Selectors 0 and 1 treat the argument as a WorkDatabase: they
 * read matching workspec rows inside one transaction, build WorkSpec objects with tag and progress
 * collections, and pass the list through ItemKey.listMapper. Selectors 2 to 22 treat it as a
 * ConditionBuilder and record parameter and return conditions under field_name, some also
 * replacing returnType. Selectors 23 to 25 and every other value treat it as a WriterTarget and
 * write field_name plus a fixed int or float.
 */
package app.dispatch4

import androidx.room.util.query
import androidx.room.RoomSQLiteQuery
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import b00.ByteString
import app.dispatch3.ItemKey
import app.dispatch3.WorkSpec
import app.dispatch3.WorkSpecDao
import app.dispatch3.WorkTypeConverters
import app.session2.ColumnType
import k10.ConditionBuilder
import k10.Conditions
import n3.EventKey
import n3.FieldSetters
import n3.TableWriter
import n3.WriterTarget
import kotlin.jvm.internal.Lambda
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

// One-argument lambda; field_index selects what is done with the argument and field_name.
class WorkQueryAction : Lambda<Any>, Function1<Any?, Any> {

	
	/**
	 * Passes arity 1 to Lambda to match Function1; both values are set once here and never change,
	 * so an instance performs the same action on every call.
	 */
	constructor(arg: String, field_index: Int) : super(1) {
		this.field_name = arg
		this.field_index = field_index
	}

	val field_name : String
	val field_index : Int

	/**
	 * The argument's required type depends on field_index; a mismatched argument fails with
	 * ClassCastException at the branch's first cast, before any query or write.
	 */
	override fun invoke(p1: Any?): Any {


		// Any selector outside 0 to 25, negatives included, falls to the else branch.
		when (field_index) {


			0 -> {
				// Branches 0 and 1 run the same query and mapping, differing only in matching work
				// by tag or by name, and return early instead of falling through to Unit.
				val obj = p1 as WorkDatabase
				val listMapper = ItemKey.listMapper
				val dao = obj.workSpecDao() as WorkSpecDao
				// The single ? placeholder gets field_name at bind index 1; acquire reserves one
				// bind slot, and the statement goes back to the pool in the inner finally.
				val runtimeStatement = RoomSQLiteQuery.acquire(
					"SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)",
					1
				)

				val _bindStart = 1
				val _stmt = runtimeStatement

				val str = field_name
				_stmt.bindString(_bindStart,str)

				val _db = dao.database
				// The main query and the tag and progress fetches all run inside this one blocking
				// transaction, which is ended in the outer finally whatever happens.
				_db.assertNotSuspendingTransaction()
				_db.beginTransaction()
				val _listMapResult = try {
					val _cursor = query(_db, runtimeStatement, true)
					try {
						val _collectionId = HashMap<String, ArrayList<String>>()
						val _collectionWorkTag = HashMap<String, ArrayList<String>>()
						// First pass: each distinct id from column 0 gets one empty list in both
						// maps, and containsKey skips repeats, so ids a, b, a yield keys {a, b}.
						while (_cursor.moveToNext()) {
							val _key = _cursor.getString(0)
							if (!_collectionId.containsKey(_key)) {
								_collectionId[_key] = ArrayList()
							}
							val _key2 = _cursor.getString(0)
							if (!_collectionWorkTag.containsKey(_key2)) {
								_collectionWorkTag[_key2] = ArrayList()
							}
						}
						// Rewinds to before the first row so the second loop visits every row
						// again, after the fetch calls have filled the maps.
						_cursor.moveToPosition(-1)
						// Both fetches take the id-keyed maps built above, and the second loop
						// reads those lists back by id, so these calls must come between the two
						// passes.
						dao.fetchTags(_collectionId)
						dao.fetchProgress(_collectionWorkTag)
						// Sized to the row count because each row becomes exactly one WorkSpec.
						val _result = ArrayList<WorkSpec>(_cursor.getCount())
						while (_cursor.moveToNext()) {
							val _item: WorkSpec
							val _tmp: String
							// Column indexes follow the SELECT order: 0 id, 1 state, 2 output, 3
							// run_attempt_count, 4 generation, 5 to 13 constraint columns, 14 to
							// 16 initial, interval and flex durations, 17 and 18 backoff, 19
							// last_enqueue_time, 20 period_count, 21 next_schedule_time_override,
							// 22 stop_reason.
							_tmp = _cursor.getString(0)
							val _tmp_1: WorkInfo.State
							_tmp_1 = WorkTypeConverters.intToState(_cursor.getInt(1))
							val _tmp_2: Data
							val _tmp_3: ByteArray
							_tmp_3 = _cursor.getBlob(2)
							_tmp_2 = Data.fromByteArray(_tmp_3)
							val _tmp_5: Int
							_tmp_5 = _cursor.getInt(3)
							val _tmp_6: Int
							_tmp_6 = _cursor.getInt(4)
							val _tmp_8: Long
							_tmp_8 = _cursor.getLong(14)
							val _tmp_9: Long
							_tmp_9 = _cursor.getLong(15)
							val _tmp_10: Long
							_tmp_10 = _cursor.getLong(16)
							val _tmp_11: BackoffPolicy
							_tmp_11 = WorkTypeConverters.intToBackoffPolicy(_cursor.getInt(17))
							val _tmp_12: Long
							_tmp_12 = _cursor.getLong(18)
							val _tmp_13: Long
							_tmp_13 = _cursor.getLong(19)
							val _tmp_14: Int
							_tmp_14 = _cursor.getInt(20)
							val _tmp_15: Long
							_tmp_15 = _cursor.getLong(21)
							val _tmp_16: Int
							_tmp_16 = _cursor.getInt(22)
							val _tmp_17: NetworkType
							_tmp_17 = WorkTypeConverters.intToNetworkType(_cursor.getInt(5))
							val _tmp_18: ConstraintBlob
							val _tmp_19: ByteArray
							_tmp_19 = _cursor.getBlob(6)
							_tmp_18 = WorkTypeConverters.bytesToConstraintBlob(_tmp_19)
							val _tmp_20: Boolean
							// Flag columns are stored as integers, so any nonzero value reads as
							// true; 1 and 2 both give true, and only 0 gives false.
							_tmp_20 = _cursor.getInt(7) != 0
							val _tmp_21: Boolean
							_tmp_21 = _cursor.getInt(8) != 0
							val _tmp_22: Boolean
							_tmp_22 = _cursor.getInt(9) != 0
							val _tmp_23: Boolean
							_tmp_23 = _cursor.getInt(10) != 0
							val _tmp_24: Long
							_tmp_24 = _cursor.getLong(11)
							val _tmp_25: Long
							_tmp_25 = _cursor.getLong(12)
							val _tmp_26: LinkedHashSet<*>
							val _tmp_27: ByteArray
							_tmp_27 = _cursor.getBlob(13)
							_tmp_26 = WorkTypeConverters.bytesToContentUriTriggers(_tmp_27)
							val _tmp_7: Constraints
							// Constraints receives the constraint blob and network type first,
							// then the four flags in column order 7 to 10, the two trigger delays
							// and the URI trigger set.
							_tmp_7 = Constraints(
								_tmp_18,
								_tmp_17,
								_tmp_20,
								_tmp_21,
								_tmp_22,
								_tmp_23,
								_tmp_24,
								_tmp_25,
								_tmp_26
							)
							// Each id reaching this loop was added to both maps in the first pass,
							// so the lookup returns the list the fetch calls worked on.
							val _tmpworkTagsCollection = _collectionId[_cursor.getString(0)]
							val _tmpprogressCollection = _collectionWorkTag[_cursor.getString(0)]
							// WorkSpec argument order differs from column order: id, state,
							// output, three durations, constraints, run attempt count, backoff
							// policy and delay, last enqueue time, period count, generation,
							// schedule override, stop reason, then tags and progress.
							_item = WorkSpec(
								_tmp,
								_tmp_1,
								_tmp_2,
								_tmp_8,
								_tmp_9,
								_tmp_10,
								_tmp_7,
								_tmp_5,
								_tmp_11,
								_tmp_12,
								_tmp_13,
								_tmp_14,
								_tmp_6,
								_tmp_15,
								_tmp_16,
								_tmpworkTagsCollection,
								_tmpprogressCollection
							)
							_result.add(_item)
						}
						// Marked successful only after every row is mapped; if a converter throws,
						// this is skipped and endTransaction closes the transaction without
						// success.
						_db.setTransactionSuccessful()
						_result
					} finally {
						// Closing the cursor and releasing the statement happen before
						// endTransaction, whether mapping finished or threw.
						_cursor.close()
						runtimeStatement.release()
					}
				} finally {
					_db.endTransaction()
				}
				// No matching rows still passes an empty list to listMapper; the cast requires the
				// mapper to return a List.
				return listMapper.apply(_listMapResult) as List<*>

			}


			// Same steps as branch 0; only the subquery differs, taking ids from workname rows
			// whose name equals field_name.
			1 -> {
				val obj = p1 as WorkDatabase
				val listMapper = ItemKey.listMapper
				val dao = obj.workSpecDao() as WorkSpecDao
				val runtimeStatement = RoomSQLiteQuery.acquire(
					"SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)",
					1
				)

				val _bindStart = 1
				val _stmt = runtimeStatement

				val str = field_name
				_stmt.bindString(_bindStart,str)

				val _db = dao.database
				_db.assertNotSuspendingTransaction()
				_db.beginTransaction()
				val _listMapResult = try {
					val _cursor = query(_db, runtimeStatement, true)
					try {
						val _collectionId = HashMap<String, ArrayList<String>>()
						val _collectionWorkTag = HashMap<String, ArrayList<String>>()
						while (_cursor.moveToNext()) {
							val _key = _cursor.getString(0)
							if (!_collectionId.containsKey(_key)) {
								_collectionId[_key] = ArrayList()
							}
							val _key2 = _cursor.getString(0)
							if (!_collectionWorkTag.containsKey(_key2)) {
								_collectionWorkTag[_key2] = ArrayList()
							}
						}
						_cursor.moveToPosition(-1)
						dao.fetchTags(_collectionId)
						dao.fetchProgress(_collectionWorkTag)
						val _result = ArrayList<WorkSpec>(_cursor.getCount())
						while (_cursor.moveToNext()) {
							val _item: WorkSpec
							val _tmp: String
							_tmp = _cursor.getString(0)
							val _tmp_1: WorkInfo.State
							_tmp_1 = WorkTypeConverters.intToState(_cursor.getInt(1))
							val _tmp_2: Data
							val _tmp_3: ByteArray
							_tmp_3 = _cursor.getBlob(2)
							_tmp_2 = Data.fromByteArray(_tmp_3)
							val _tmp_5: Int
							_tmp_5 = _cursor.getInt(3)
							val _tmp_6: Int
							_tmp_6 = _cursor.getInt(4)
							val _tmp_8: Long
							_tmp_8 = _cursor.getLong(14)
							val _tmp_9: Long
							_tmp_9 = _cursor.getLong(15)
							val _tmp_10: Long
							_tmp_10 = _cursor.getLong(16)
							val _tmp_11: BackoffPolicy
							_tmp_11 = WorkTypeConverters.intToBackoffPolicy(_cursor.getInt(17))
							val _tmp_12: Long
							_tmp_12 = _cursor.getLong(18)
							val _tmp_13: Long
							_tmp_13 = _cursor.getLong(19)
							val _tmp_14: Int
							_tmp_14 = _cursor.getInt(20)
							val _tmp_15: Long
							_tmp_15 = _cursor.getLong(21)
							val _tmp_16: Int
							_tmp_16 = _cursor.getInt(22)
							val _tmp_17: NetworkType
							_tmp_17 = WorkTypeConverters.intToNetworkType(_cursor.getInt(5))
							val _tmp_18: ConstraintBlob
							val _tmp_19: ByteArray
							_tmp_19 = _cursor.getBlob(6)
							_tmp_18 = WorkTypeConverters.bytesToConstraintBlob(_tmp_19)
							val _tmp_20: Boolean
							_tmp_20 = _cursor.getInt(7) != 0
							val _tmp_21: Boolean
							_tmp_21 = _cursor.getInt(8) != 0
							val _tmp_22: Boolean
							_tmp_22 = _cursor.getInt(9) != 0
							val _tmp_23: Boolean
							_tmp_23 = _cursor.getInt(10) != 0
							val _tmp_24: Long
							_tmp_24 = _cursor.getLong(11)
							val _tmp_25: Long
							_tmp_25 = _cursor.getLong(12)
							val _tmp_26: LinkedHashSet<*>
							val _tmp_27: ByteArray
							_tmp_27 = _cursor.getBlob(13)
							_tmp_26 = WorkTypeConverters.bytesToContentUriTriggers(_tmp_27)
							val _tmp_7: Constraints
							_tmp_7 = Constraints(
								_tmp_18,
								_tmp_17,
								_tmp_20,
								_tmp_21,
								_tmp_22,
								_tmp_23,
								_tmp_24,
								_tmp_25,
								_tmp_26
							)
							val _tmpworkTagsCollection = _collectionId[_cursor.getString(0)]
							val _tmpprogressCollection = _collectionWorkTag[_cursor.getString(0)]
							_item = WorkSpec(
								_tmp,
								_tmp_1,
								_tmp_2,
								_tmp_8,
								_tmp_9,
								_tmp_10,
								_tmp_7,
								_tmp_5,
								_tmp_11,
								_tmp_12,
								_tmp_13,
								_tmp_14,
								_tmp_6,
								_tmp_15,
								_tmp_16,
								_tmpworkTagsCollection,
								_tmpprogressCollection
							)
							_result.add(_item)
						}
						_db.setTransactionSuccessful()
						_result
					} finally {
						_cursor.close()
						runtimeStatement.release()
					}
				} finally {
					_db.endTransaction()
				}
				return listMapper.apply(_listMapResult) as List<*>

			}




			// One parameter call with two NOT_PLATFORM values passed together through the vararg,
			// the same call that branch 11 makes.
			2 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM

				values.parameter(field_name, *arrayOf(obj1, obj2))

			}
			3 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj1)

			}
			// Two separate parameter calls with one value each, unlike the single two-value call
			// in branch 2.
			4 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj2)
				values.parameter(field_name, obj1)

			}
			// Records one parameter entry, then one returns entry, in that order.
			5 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj2)
				values.returns(field_name, obj1)

			}
			// Two single-value parameter calls come before the returns entry.
			6 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj3)
				values.parameter(field_name, obj2)
				values.returns(field_name, obj1)

			}
			// Only a returns entry; no parameter entry is recorded.
			7 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM

				values.returns(field_name, obj1)

			}
			// Besides the two-value parameter call, returnType is replaced by a ByteString built
			// from the BOOLEAN column descriptor and a null second argument.
			8 -> {
				val values = p1 as ConditionBuilder

				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM

				values.parameter(field_name, *arrayOf(obj2,obj3))

				val obj = ByteString(ColumnType.BOOLEAN.descriptor(), null)
				values.returnType = obj

			}
			// One returns call with two NOT_PLATFORM values; branch 10 makes the same call.
			9 -> {
				val values = p1 as ConditionBuilder
				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM

				values.returns(field_name, *arrayOf(obj2,obj3))

			}
			10 -> {
				val values = p1 as ConditionBuilder
				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM


				values.returns(
					field_name,
					*arrayOf(obj1,obj2)
				)
			}
			11 -> {
				val values = p1 as ConditionBuilder

				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM

				values.parameter(field_name, *arrayOf(obj2,obj3))

			}
			// One parameter call passing the same constant three times.
			12 -> {
				val values = p1 as ConditionBuilder

				val obj = Conditions.NOT_PLATFORM
				values.parameter(field_name, obj, obj, obj)

			}
			// Two single-value parameter calls, then a NULLABLE return condition; branch 14 runs
			// the same sequence.
			13 -> {
				val values = p1 as ConditionBuilder

				val obj = Conditions.NOT_PLATFORM


				values.parameter(field_name, obj)
				values.parameter(field_name, obj)

				val boolField = Conditions.NULLABLE

				values.returns(field_name, boolField)


			}

			14 -> {


				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj2)
				values.parameter(field_name, obj1)


				val boolField = Conditions.NULLABLE

				values.returns(field_name, boolField)


			}

			// Three single-value parameter calls, then the same BOOLEAN returnType assignment as
			// branches 8, 21 and 22.
			15 -> {
				val values = p1 as ConditionBuilder

				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM

				values.parameter(field_name, obj3)
				values.parameter(field_name, obj2)
				values.parameter(field_name, obj1)

				val obj = ByteString(ColumnType.BOOLEAN.descriptor(), null)
				values.returnType = obj

			}

			// Four NOT_PLATFORM values in one parameter call.
			16 -> {
				val values = p1 as ConditionBuilder
				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM
				val obj3 = Conditions.NOT_PLATFORM
				val obj4 = Conditions.NOT_PLATFORM


				values.parameter(
					field_name,

					*arrayOf(obj4, obj3, obj2, obj1)
				)
			}

			// Passes NOT_PLATFORM and NOT_NULLABLE together to returns; branch 19 passes the same
			// pair to parameter.
			17 -> {
				val values = p1 as ConditionBuilder

				val obj = Conditions.NOT_PLATFORM
				val not = Conditions.NOT_NULLABLE

				values.returns(field_name, obj, not)
			}



			// A returns entry with NOT_NULLABLE alone.
			18 -> {
				val values = p1 as ConditionBuilder

				val obj = Conditions.NOT_NULLABLE

				values.returns(field_name, obj)
			}

			// The NOT_PLATFORM and NOT_NULLABLE pair goes to a parameter entry rather than a
			// return.
			19 -> {
				val values = p1 as ConditionBuilder

				val obj = Conditions.NOT_PLATFORM
				val not = Conditions.NOT_NULLABLE

				values.parameter(field_name, obj, not)
			}



			// A returns entry with NULLABLE alone.
			20 -> {
				val values = p1 as ConditionBuilder

				val values_obj = Conditions.NULLABLE

				values.returns(field_name, values_obj)
			}



			// One single-value parameter call plus the BOOLEAN returnType.
			21 -> {
				val values = p1 as ConditionBuilder
				val obj1 = Conditions.NOT_PLATFORM

				values.parameter(
					field_name,

					obj1
				)

				val obj = ByteString(ColumnType.BOOLEAN.descriptor(), null)
				values.returnType = obj
			}

			// Two single-value parameter calls plus the BOOLEAN returnType.
			22 -> {
				val values = p1 as ConditionBuilder
				val obj1 = Conditions.NOT_PLATFORM
				val obj2 = Conditions.NOT_PLATFORM

				values.parameter(
					field_name,

					obj2
				)

				values.parameter(
					field_name,

					obj1
				)

				val obj = ByteString(ColumnType.BOOLEAN.descriptor(), null)
				values.returnType = obj
			}

			// Writes field_name and then the int 5 through TableWriter, in that order.
			23 -> {

				val writerTarget = p1 as WriterTarget

				TableWriter.writeString(writerTarget, field_name)
				
				TableWriter.writeInt(writerTarget, 5)

			}
			// Writes the string only, with no int after it.
			24 -> {

				val writerTarget = p1 as WriterTarget

				TableWriter.writeString(writerTarget, field_name)

			}


			// Sets values through FieldSetters keys instead of TableWriter's write methods: the
			// string key receives field_name and the float key receives 0.0f.
			25 -> {

				val writerTarget = p1 as WriterTarget


				val properties = TableWriter.delegatedProperties
				val eventKey: EventKey = FieldSetters.stringKey


				// These indexed reads require delegatedProperties to hold at least eleven entries,
				// or the branch throws before writing anything.
				val property = properties[2]
				val str = field_name
				eventKey.setValue(writerTarget, str)

				val floatValue = 0.0f

				val properties2 = TableWriter.delegatedProperties
				val eventKey1: EventKey = FieldSetters.floatKey

				val property1 = properties2[10]


				eventKey1.setValue(writerTarget, floatValue)

			}












			else -> {
				// Reached for every selector not matched above, and performs the same two writes
				// as branch 23.
				val writerTarget = p1 as WriterTarget


				TableWriter.writeString(writerTarget, this.field_name)

				TableWriter.writeInt(writerTarget, 5)

			}



		}

		// Every branch except 0 and 1 returns Unit.INSTANCE.
		return Unit


	}

}
