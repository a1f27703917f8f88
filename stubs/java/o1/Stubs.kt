// Stand-in for o1.f_2, the worker configuration that the premium helper's InitWorkerConfig fills (package only
// serves the premium helper; closed, not served). It keeps the name it is given; nothing runs a worker.
package o1

class f_2 {
    var name: String? = null
        private set

    fun a(name: String) {
        this.name = name
    }
}
