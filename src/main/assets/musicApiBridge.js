/*
 * JS side of the app's web bridge, injected by WVJSBridgeClient after every page load.
 *
 * Page -> app:  musicApiBridge.invoke(module, method, args, callback)
 *   calls AndroidJSInterface.invoke(module, method, JSON.stringify(args), callbackId) and returns
 *   its answer parsed ({code, resMsg, data} or the method's own JSON). A callback given here is
 *   kept under callbackId.
 * App -> page:  musicApiBridge.invokeWebMethod(callbackId, result)
 *   (JsApiInterface / InvokeCallbackTask) runs the callback kept under callbackId with result.
 * The WebViewJavascriptBridge-style part: dispatchMsgToJs(json) delivers a message from the app
 * ({responseId, responseData} answers a page message, {handlerName, data, callbackId} calls a
 * handler the page registered); pages queue messages with WebViewJavascriptBridge.send/callHandler,
 * the app is told through wvjbscheme://__WVJB_QUEUE_MESSAGE__ and fetches them with _fetchQueue().
 */
(function () {
    if (window.musicApiBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;

    function parse(text) {
        if (typeof text !== 'string' || text === '') {
            return text;
        }
        try {
            return JSON.parse(text);
        } catch (e) {
            return text;
        }
    }

    window.musicApiBridge = {
        invoke: function (module, method, args, callback) {
            var callbackId = '';
            if (typeof callback === 'function') {
                callbackId = 'cb_' + (nextId++) + '_' + new Date().getTime();
                callbacks[callbackId] = callback;
            }
            var param = args === undefined || args === null ? '{}' : JSON.stringify(args);
            if (!window.AndroidJSInterface) {
                return null;
            }
            return parse(window.AndroidJSInterface.invoke(module, method, param, callbackId));
        },
        invokeWebMethod: function (callbackId, result) {
            var callback = callbacks[callbackId];
            if (callback) {
                delete callbacks[callbackId];
                callback(result);
            }
        }
    };

    var sendQueue = [];
    var handlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var messagingIframe = null;

    function queueMessage(message) {
        sendQueue.push(message);
        if (!messagingIframe) {
            messagingIframe = document.createElement('iframe');
            messagingIframe.style.display = 'none';
            document.documentElement.appendChild(messagingIframe);
        }
        messagingIframe.src = 'wvjbscheme://__WVJB_QUEUE_MESSAGE__';
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        queueMessage(message);
    }

    window.WebViewJavascriptBridge = {
        send: function (data, responseCallback) {
            doSend({data: data}, responseCallback);
        },
        registerHandler: function (handlerName, handler) {
            handlers[handlerName] = handler;
        },
        callHandler: function (handlerName, data, responseCallback) {
            doSend({handlerName: handlerName, data: data}, responseCallback);
        },
        _fetchQueue: function () {
            var messages = JSON.stringify(sendQueue);
            sendQueue = [];
            return messages;
        }
    };

    window.dispatchMsgToJs = function (messageJSON) {
        var message = parse(messageJSON);
        if (!message) {
            return;
        }
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (responseCallback) {
                delete responseCallbacks[message.responseId];
                responseCallback(message.responseData);
            }
            return;
        }
        var responseCallback2 = null;
        if (message.callbackId) {
            var callbackResponseId = message.callbackId;
            responseCallback2 = function (responseData) {
                doSend({responseId: callbackResponseId, responseData: responseData});
            };
        }
        var handler = handlers[message.handlerName];
        if (handler) {
            handler(message.data, responseCallback2);
        }
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('musicApiBridgeReady', false, false);
    document.dispatchEvent(readyEvent);
})();
