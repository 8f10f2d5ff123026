package sequences

import app.api.Action

/** Runs [block] on this element and gives the element back. */
infix fun <T : Action> T.sequence(block: T.() -> Unit): T = apply(block)

/** One element holding [actions] as its children, in the order given. */
fun sequenceOf(vararg actions: Action): Action = ActionSequence().apply { actions.forEach { addChild(it) } }

/** The element that [sequenceOf] makes: it only holds and draws its children. */
class ActionSequence : Action()
