// Stands in for Kotlin Realm Extensions (com.github.vicpinm:krealmextensions, served by JitPack only): queries
// and saves on a model object's class, each in its own Realm from Realm.getDefaultInstance(). Reads return
// detached copies. The one-letter functions are the obfuscated names the app's compiled code calls.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort

private fun <R> read(block: (Realm) -> R): R = Realm.getDefaultInstance().use(block)

private fun write(block: (Realm) -> Unit) = read { realm -> realm.executeTransaction { block(it) } }

private fun <T : RealmObject> T.where(realm: Realm): RealmQuery<T> = realm.where(javaClass)

fun <T : RealmObject> T.queryAll(): List<T> = read { it.copyFromRealm(where(it).findAll()) }

fun <T : RealmObject> T.query(filter: RealmQuery<T>.() -> Unit): List<T> =
    read { it.copyFromRealm(where(it).apply(filter).findAll()) }

fun <T : RealmObject> T.queryFirst(): T? = read { realm -> where(realm).findFirst()?.let { realm.copyFromRealm(it) } }

fun <T : RealmObject> T.queryFirst(filter: RealmQuery<T>.() -> Unit): T? =
    read { realm -> where(realm).apply(filter).findFirst()?.let { realm.copyFromRealm(it) } }

fun <T : RealmObject> T.querySorted(fieldName: String, order: Sort): List<T> = querySorted(fieldName, order) {}

fun <T : RealmObject> T.querySorted(fieldName: String, order: Sort, filter: RealmQuery<T>.() -> Unit): List<T> =
    read { it.copyFromRealm(where(it).apply(filter).sort(fieldName, order).findAll()) }

/** Over the stored object with the same primary key when the class has one, else as a new object. */
fun <T : RealmObject> T.save() = write { realm ->
    // d() is the Realm's schema, i() its table of a class
    if (realm.d().i(javaClass).hasPrimaryKey()) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
}

fun <T : RealmObject> T.createOrUpdate() = write { it.copyToRealmOrUpdate(this) }

fun <T : RealmObject> T.delete(filter: RealmQuery<T>.() -> Unit) = write { where(it).apply(filter).findAll().deleteAllFromRealm() }

fun <T : RealmObject> T.deleteAll() = write { it.delete(javaClass) }

fun <T : RealmObject> T.a() = createOrUpdate()

fun <T : RealmObject> T.b(filter: RealmQuery<T>.() -> Unit) = delete(filter)

fun <T : RealmObject> T.c() = deleteAll()

fun <T : RealmObject> T.j(filter: RealmQuery<T>.() -> Unit) = query(filter)

fun <T : RealmObject> T.k() = queryAll()

fun <T : RealmObject> T.l() = queryFirst()

fun <T : RealmObject> T.m(filter: RealmQuery<T>.() -> Unit) = queryFirst(filter)

fun <T : RealmObject> T.n(fieldName: String, order: Sort) = querySorted(fieldName, order)

fun <T : RealmObject> T.p() = save()
